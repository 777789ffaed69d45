/*
 * Shows the start-screen layout and sets the AGENCYB asset font on its heading. It registers no
 * listeners and loads no data.
 */
package jain.software.ostello;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView heading = (TextView)findViewById(R.id.textView);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        heading.setTypeface(bold);


    }
}
