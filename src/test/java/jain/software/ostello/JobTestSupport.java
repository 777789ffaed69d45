package jain.software.ostello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.HostelServer;

import com.android.volley.NetworkDispatcher;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in and drives screens the way a user and Android would. */
abstract class JobTestSupport {

    @Before
    public void startBackend() throws Exception {
        HostelServer.start();
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Checks that no Volley queue but the app's shared one has started its four network threads. */
    static void assertOneRequestQueue() {
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        long dispatchers = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
        assertEquals(4, dispatchers);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen that the app started. */
    static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Checks that the next screen started is of the given class, and opens it. */
    static <T extends Activity> T openNext(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Fills UserSignUp's form, picks male when asked, and returns the toast that follows the click. */
    static String signUp(String name, String email, String password, boolean gender) {
        UserSignUp signUp = open(UserSignUp.class);
        type(signUp, R.id.name, name);
        type(signUp, R.id.mobile, "9800000000");
        type(signUp, R.id.password, password);
        type(signUp, R.id.email, email);
        if (gender)
            signUp.findViewById(R.id.male).performClick();
        return toastAfterClick(signUp, R.id.button);
    }

    /** Clicks and returns the text of the toast that follows. */
    static String toastAfterClick(Activity screen, int button) {
        int before = ShadowToast.shownToastCount();
        View view = screen.findViewById(button);
        view.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
