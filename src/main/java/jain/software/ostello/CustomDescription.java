/*
 * Displays the custom description layout and nothing else; it handles no input and loads no data.
 */
package jain.software.ostello;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CustomDescription extends AppCompatActivity {



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_description);
    }


}
