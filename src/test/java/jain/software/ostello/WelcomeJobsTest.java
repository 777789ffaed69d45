/*
 * Covers the first-run screens: the splash with its animations and timer, the welcome slides with
 * their dots and buttons, and the stored flag that makes later launches skip the slides. Each test
 * checks what is shown, follows the intent that the screen starts, and checks that the screen
 * leaving is finishing.
 */
package jain.software.ostello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest extends JobTestSupport {

    @Test
    public void splashShowsItsLogoThenOpensWelcomeOnceItsTimerHasRun() {
        // Only create runs here, and nothing has been started yet, so the move to the next screen
        // has to wait for the splash's timer.
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).create().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.splash)).getDrawable());
        assertTrue(splash.findViewById(R.id.lin_lay).getAnimation() instanceof AlphaAnimation);
        assertTrue(splash.findViewById(R.id.splash).getAnimation() instanceof TranslateAnimation);
        assertNotSame(Typeface.DEFAULT, ((TextView) splash.findViewById(R.id.textView2)).getTypeface());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // openNext keeps running the main looper until the timer's intent arrives. The splash must
        // then finish.
        openNext(WelcomeActivity.class);
        waitFor(splash::isFinishing);
    }

    @Test
    public void nextWalksTheSlidesAndOkOpensLoginAfterWhichLaunchesSkipTheSlides() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        Button next = (Button) welcome.findViewById(R.id.btn_next);
        ViewGroup dots = (ViewGroup) welcome.findViewById(R.id.layoutDots);
        // The colour arrays are indexed by slide: on slide 1, dot 1 takes active[1] and every
        // other dot takes inactive[1].
        int[] active = welcome.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = welcome.getResources().getIntArray(R.array.array_dot_inactive);

        next.performClick();
        assertEquals(1, welcome.viewPager.getCurrentItem());
        assertEquals(active[1], ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        assertEquals(inactive[1], ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals("NEXT", next.getText().toString());
        next.performClick();
        // After two clicks the pager is on its last slide, where the button reads OK and skip is
        // hidden.
        assertEquals("OK", next.getText().toString());
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_skip).getVisibility());

        next.performClick();
        openNext(UserLogin.class);
        assertTrue(welcome.isFinishing());

        // The first launch is now recorded, so a fresh WelcomeActivity must go straight to login
        // and finish.
        WelcomeActivity again = open(WelcomeActivity.class);
        openNext(UserLogin.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipOpensLoginAndRecordsTheFirstLaunch() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        welcome.findViewById(R.id.btn_skip).performClick();
        openNext(UserLogin.class);
        // Skipping also records the launch, so a new WelcomePreferences reads it back as not
        // first.
        assertFalse(new WelcomePreferences(welcome).isFirstTimeLaunch());
    }
}
