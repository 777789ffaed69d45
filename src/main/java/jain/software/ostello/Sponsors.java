/*
 * Sponsors screen that shows its layout with a custom title font and keeps itself in portrait.
 */
package jain.software.ostello;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Sponsors extends AppCompatActivity {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both reported orientations lead to the same request for portrait, so a rotation to
        // landscape is answered by switching back. This callback runs only when the activity
        // handles configuration changes itself instead of being recreated.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors);

        TextView sponsors = (TextView)findViewById(R.id.textView6);

        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");

        sponsors.setTypeface(tf);
    }
}
