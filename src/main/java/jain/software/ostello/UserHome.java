package jain.software.ostello;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

/**
 * Home screen after sign-up or login. Its two buttons open the boys' and the girls' hostel lists.
 */
public class UserHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        Button boysButton = (Button) findViewById(R.id.buttonBoys);
        Button girlsButton = (Button) findViewById(R.id.buttonGirls);
        boysButton.setOnClickListener(new HomeBListener(this));
        girlsButton.setOnClickListener(new HomeGListener(this));
    }
}
