/*
 * Entry screen where tenants log in, with links to sign-up, owner login and hostel registration.
 * The login button copies the trimmed, lower-cased email and the password into public fields, then
 * queues a POST whose LoginRequest reads those fields for its form body. LoginSuccessListener
 * calls openUserHome on a "success" reply, and LoginErrorListener shows failures as toasts.
 * onCreate wires all four buttons to this activity's onClick and applies two font assets.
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

public class UserLogin extends AppCompatActivity implements View.OnClickListener{

    private Button loginButton,signUpButton,ownerLoginButton,newHostelButton;
    /**
     * LoginRequest reads these when Volley builds the request body, and openUserHome reads email,
     * so both must be set before the request is queued.
     */
    public String password,email;
    public EditText emailField,passwordField;
    TextView titleView,emailLabel,passwordLabel;

    private void login(){
        emailField = (EditText) findViewById(R.id.email);
        passwordField = (EditText) findViewById(R.id.mobile);

        email = emailField.getText().toString().trim().toLowerCase();
        password = passwordField.getText().toString().trim();

        LoginRequest request = new LoginRequest(this,Request.Method.POST, "https://www.hostel-api.example/ostello/getLoginfo.php", new LoginSuccessListener(this), new LoginErrorListener(this));

        // Send the login request through the app's shared Volley request queue
        VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all four buttons, so the view id picks the action; an unknown id
        // does nothing.
        if(v.getId() == R.id.buttonLogin) {
            login();
        }
        else if(v.getId() == R.id.buttonSign){
            startActivity(new Intent(UserLogin.this,UserSignUp.class));
        }
        else if(v.getId() == R.id.buttonOwnerL){
            startActivity(new Intent(UserLogin.this,OwnerLogin.class));
        }
        else if(v.getId() == R.id.buttonNewHostelR){
            startActivity(new Intent(UserLogin.this,HostelRegisteration.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);

        emailField = (EditText) findViewById(R.id.editText2);
        passwordField = (EditText) findViewById(R.id.mobile);
        loginButton = (Button)findViewById(R.id.buttonLogin);
        signUpButton = (Button)findViewById(R.id.buttonSign);
        ownerLoginButton	=	(Button)findViewById(R.id.buttonOwnerL);
        newHostelButton	=	(Button)findViewById(R.id.buttonNewHostelR);

        loginButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        ownerLoginButton.setOnClickListener(this);
        newHostelButton.setOnClickListener(this);

        titleView = (TextView)findViewById(R.id.textView8);
        emailLabel = (TextView)findViewById(R.id.email);
        // passwordLabel is looked up by the same mobile id as passwordField, so it is that input
        // view and the typeface applies to the input itself.
        passwordLabel = (TextView)findViewById(R.id.mobile);

        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");
        Typeface tfr= Typeface.createFromAsset(getAssets(),
                "fonts/MTCORSVA.TTF");

        titleView.setTypeface(tf);
        emailLabel.setTypeface(tfr);
        passwordLabel.setTypeface(tfr);
        loginButton.setTypeface(tfr);
        signUpButton.setTypeface(tfr);
        ownerLoginButton.setTypeface(tfr);
        newHostelButton.setTypeface(tfr);
      }

    final void openUserHome() {
        Intent detailIntent = new Intent(UserLogin.this,UserHome.class);
        // The email is passed to UserHome under the "cemail" extra, the same name the login form
        // field uses.
        detailIntent.putExtra("cemail",email);
        startActivity(detailIntent);
    }
}
