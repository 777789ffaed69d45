/*
 * Static screen that only loads its layout and sets a font from the assets folder on one title
 * view.
 */
package jain.software.ostello;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class PlacesMap extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_map);
        TextView place = (TextView)findViewById(R.id.textView7);

        // createFromAsset throws if the font file is missing from assets, and then the screen
        // cannot open.
        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");

        place.setTypeface(tf);
    }

}
