/*
 * Tenant sign-up form. The submit button checks that all four text fields are non-blank and that a
 * gender radio button was tapped, then checks the email format, and on success hands the values to
 * a SignUpTask. onRadioButtonClick records the gender choice. The lower-cased name is kept in a
 * public field so SignUpTask can capitalise it in its welcome message.
 */
package jain.software.ostello;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class UserSignUp extends AppCompatActivity implements View.OnClickListener{

    private EditText nameField,passwordField,emailField,mobileField;
    private RadioGroup genderGroup;
    private RadioButton male,female;
    private Button submitButton;
    /**
     * Public because SignUpTask reads it after a successful registration; it holds the trimmed,
     * lower-cased name from the last submission.
     */
    public String name = "";
    /**
     * Stays a single space until a radio button reports checked; submission is blocked until one
     * has been tapped.
     */
    public String gender = " ";
    /**
     * Either radio button sets this to 1 and nothing resets it, so it only records that a choice
     * was made.
     */
    public int genderSelected = 0;
    public boolean genderChecked = false;

    private void submitSignUp(String name,String phone,String gender,String pass,String email){
        SignUpTask register = new SignUpTask(this);
        // The argument order must match the indexes SignUpTask reads: name, gender, password,
        // phone, email.
        register.execute(name,gender,pass,phone,email);
    }

    private void submitForm(){
        name = nameField.getText().toString().trim().toLowerCase();
        String password = passwordField.getText().toString().trim();
        String email = emailField.getText().toString().trim().toLowerCase();
        String phone = mobileField.getText().toString().trim();
        submitSignUp(this.name,phone,gender,password,email);
    }

    @Override
    public void onClick(View v) {
        if( v == submitButton){
            // The fields are looked up again on each click, from the same ids used in onCreate,
            // before validation.
            nameField = (EditText)findViewById(R.id.name);
            mobileField = (EditText)findViewById(R.id.mobile);
            passwordField = (EditText)findViewById(R.id.password);
            emailField = (EditText)findViewById(R.id.email);
            if (emailField.getText().toString().trim().isEmpty()||passwordField.getText().toString().trim().isEmpty()||mobileField.getText().toString().trim().isEmpty()||nameField.getText().toString().trim().isEmpty()||genderSelected == 0) {
                Toast.makeText(getApplicationContext(),
                        "Make sure you have filled up all the fields!", Toast.LENGTH_LONG).show();
            }
            else if("".equals(emailField.getText().toString().trim())){

            }
            else{
                // Valid address: starts and ends with a lowercase letter, exactly one '@' and at least one '.'
                String email = emailField.getText().toString().trim().toLowerCase();
                char first = email.charAt(0);
                char last = email.charAt(email.length()-1);
                boolean valid = true;
                int at = 0;
                int dot = 0;
                for(int i=0; i<email.length(); i++) {
                    String ch = "" + email.charAt(i);
                    if (ch.equals("@"))
                        at += 1;
                    if (ch.equals("."))
                        dot += 1;
                }
                if(first < 97 || first > 122)
                    valid = false;
                else if (last < 97 || last > 122){
                    valid = false;
                }
                else if (at != 1){
                    valid = false;
                }
                else if(dot < 1){
                    valid = false;
                }
                // Only a fully valid address reaches submitForm, which reads all the fields again.
                if(valid==true)
                    submitForm();
                else{
                    Toast.makeText(getApplicationContext(), "Invalid Email Id!", Toast.LENGTH_LONG).show();
                }
            }
        }

        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sign_up);
        Typeface tf= Typeface.createFromAsset(getAssets(),
                "fonts/AGENCYB.TTF");
        Typeface tfr= Typeface.createFromAsset(getAssets(),
                "fonts/MTCORSVA.TTF");

        TextView signup = (TextView)findViewById(R.id.textView2);
        // These TextView locals are the same EditText views that are assigned to the fields below;
        // they are used here only to set the typeface.
        TextView name = (EditText)findViewById(R.id.name);
        TextView mobile = (EditText)findViewById(R.id.mobile);
        TextView password = (EditText)findViewById(R.id.password);
        TextView email = (EditText)findViewById(R.id.email);

        signup.setTypeface(tf);
        name.setTypeface(tfr);
        mobile.setTypeface(tfr);
        password.setTypeface(tfr);
        email.setTypeface(tfr);

        nameField = (EditText) findViewById(R.id.name);
        mobileField = (EditText) findViewById(R.id.mobile);
        passwordField = (EditText) findViewById(R.id.password);
        emailField = (EditText) findViewById(R.id.email);
        submitButton = (Button)findViewById(R.id.button);
        submitButton.setOnClickListener(this);
        genderGroup =(RadioGroup)findViewById(R.id.gender);
        male = (RadioButton) findViewById(R.id.male);
        female = (RadioButton) findViewById(R.id.female);

    }

    public void onRadioButtonClick(View view) {
        // A tap on either button sets genderSelected to 1, and gender changes only when the tapped
        // button is checked, so tapping female after male leaves "female".
        genderChecked = ((RadioButton) view).isChecked();
        if (view.getId() == R.id.male) {
            genderSelected = 1;
            if (genderChecked) {
                gender = "male";
            }
        }
        if (view.getId() == R.id.female) {
            genderSelected = 1;
            if (genderChecked) {
                gender = "female";
            }
        }
    }
}
