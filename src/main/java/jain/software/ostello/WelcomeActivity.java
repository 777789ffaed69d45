/*
 * Welcome slides shown on first launch: a ViewPager shows three slide layouts through
 * WelcomePagerAdapter, with a row of dots below marking the current page. WelcomePageListener
 * redraws the dots and relabels the buttons when the page changes; the next button advances
 * through getNextItem, and the skip button ends the tour. Ending the tour through launchUserLogin
 * clears the first-launch flag in WelcomePreferences, so later starts go straight to UserLogin.
 */
package jain.software.ostello;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WelcomeActivity extends AppCompatActivity {
    ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView[] dotViews;
    int[] slideLayouts;
    Button skipButton,nextButton;
    private WelcomePagerAdapter pagerAdapter;
    private WelcomePreferences session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new WelcomePreferences(this);
        // finish does not end onCreate, so the layout and pager below are still set up before the
        // activity closes.
        if(!session.isFirstTimeLaunch()){
            launchUserLogin();
            finish();
        }
        // Making notification bar transparent
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_welcome);

        viewPager = (ViewPager)findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout)findViewById(R.id.layoutDots);
        skipButton = (Button)findViewById(R.id.btn_skip);
        nextButton = (Button)findViewById(R.id.btn_next);

        // layouts of all welcome sliders
        slideLayouts = new int[] { R.layout.welcome_slide1, R.layout.welcome_slide2,
                R.layout.welcome_slide3};

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        setTransparentStatusBar();

        pagerAdapter = new WelcomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);

        skipButton.setOnClickListener(new WelcomeSkipListener(this));
        nextButton.setOnClickListener(new WelcomeNextListener(this));

    }

    /**
     * Field initialisers run when the activity is constructed, before onCreate, so this listener
     * already exists when onCreate registers it.
     */
    ViewPager.OnPageChangeListener pageListener = new WelcomePageListener(this);

    final void launchUserLogin(){
        session.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, UserLogin.class));
        finish();
    }

    void addBottomDots(int currentPage){
        // One dot per slide. Both colour arrays are indexed by the page number, so each needs at
        // least as many entries as there are slides.
        dotViews = new TextView[slideLayouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inActiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();

        for(int i=0;i<dotViews.length;i++){
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(40);
            dotViews[i].setTextColor(inActiveColors[currentPage]);
            dotsLayout.addView(dotViews[i]);
        }

        // On page 1, for example, all three dots first take inactive colour 1, and then dot 1
        // switches to active colour 1.
        if(dotViews.length>0)
            dotViews[currentPage].setTextColor(activeColors[currentPage]);
    }

    final int getNextItem(int i) {
        // WelcomeNextListener passes 1. From the last page, index 2, this gives 3, which equals
        // the slide count and sends the user to login.
        return viewPager.getCurrentItem() + i;
    }

    private void setTransparentStatusBar(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window  = getWindow();
            // Notification bar color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Transparent status bar.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
