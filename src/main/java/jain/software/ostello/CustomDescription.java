package jain.software.ostello;

import android.os.Bundle;

/**
 * Screen that only inflates its layout and has no behavior of its own.
 */
public class CustomDescription extends android.support.v7.a.u {



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_description);
    }


}
