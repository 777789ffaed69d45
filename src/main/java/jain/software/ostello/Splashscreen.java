/*
 * Splash screen that sets its title font, starts the alpha animation on the layout and the
 * translate animation on the image, then starts SplashTimerThread. That thread later opens the
 * welcome screen and finishes this activity; splashThread keeps a reference to it.
 */
package jain.software.ostello;

import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Splashscreen extends AppCompatActivity {

    Thread splashThread;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Requests a 32-bit RGBA window surface once the window exists.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splashscreen);

        TextView logo = (TextView)findViewById(R.id.textView2);

        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");

        logo.setTypeface(tf);

        startAnimations();

    }

    private void startAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset rewinds the animation and clearAnimation drops any running one, so each view plays
        // its animation from the start.
        anim.reset();
        LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView splash = (ImageView) findViewById(R.id.splash);
        splash.clearAnimation();
        splash.startAnimation(anim);
        splashThread = new SplashTimerThread(this);
        splashThread.start();
    }
}
