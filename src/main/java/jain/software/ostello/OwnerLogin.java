/*
 * Owner login screen. Pressing the button reads the trimmed email and password into fields, then
 * queues a POST through the shared Volley queue, with response and error listeners that each
 * receive this activity. openOwnerHome opens OwnerHome with the stored email, so it depends on
 * login having run first. The title and input views get custom typefaces from font assets.
 */
package jain.software.ostello;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;

public class OwnerLogin extends AppCompatActivity implements View.OnClickListener{

    private Button loginButton;
    String password,email;
    private EditText emailField,passwordField;

    private void login(){
        // Unlike the tenant login, the email here is only trimmed and is not lower-cased.
        email = emailField.getText().toString().trim();
        password = passwordField.getText().toString().trim();

        OwnerLoginRequest request = new OwnerLoginRequest(this,Request.Method.POST, "https://www.hostel-api.example/ostello/getOwnerLoginfo.php", new OwnerLoginResponseListener(this), new OwnerLoginErrorListener(this));

        // Send the login request through the app's shared Volley request queue
        VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        login();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_login);

        emailField = (EditText) findViewById(R.id.editText2);
        passwordField = (EditText) findViewById(R.id.mobile);
        loginButton = (Button) findViewById(R.id.buttonLogin);
        loginButton.setOnClickListener(this);

        TextView owner = (TextView)findViewById(R.id.textView8);
        // These locals shadow the email and password fields; they are the same input views as
        // emailField and passwordField, looked up again only to set their typeface.
        TextView email = (TextView)findViewById(R.id.editText2);
        TextView password = (TextView)findViewById(R.id.mobile);

        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");
        Typeface tfr= Typeface.createFromAsset(getAssets(),
                "fonts/MTCORSVA.TTF");

        owner.setTypeface(tf);
        email.setTypeface(tfr);
        password.setTypeface(tfr);
    }

    final void openOwnerHome() {
        Intent detailIntent = new Intent(OwnerLogin.this,OwnerHome.class);
        detailIntent.putExtra("email_id",email);
        startActivity(detailIntent);
    }
}
