/*
 * Collects a hostel name, owner name, address and mobile number. When the register button is
 * tapped, it hands them to a HostelRegistrationTask for execution. The path is onClick, then
 * submitForm, which normalises the text, then registerHostel, which starts the task. In onCreate,
 * the font lookups and the input bindings use the same ids, so the fonts land on the input fields.
 */
package jain.software.ostello;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class HostelRegisteration extends AppCompatActivity implements  View.OnClickListener {
    EditText hostelNameInput;
    EditText mobileInput;
    EditText addressInput;
    EditText ownerInput;
    public Button registerButton;

    /**
     * A new task object is made on every call. The four values are passed in this order: hostel
     * name, owner, address, mobile.
     */
    private void registerHostel(String hostelName, String ownerName, String address, String mobile) {
        HostelRegistrationTask hostelRegistrationTask = new HostelRegistrationTask(this);
        hostelRegistrationTask.execute(hostelName, ownerName, address, mobile);

    }

    /**
     * Trims all four values and lower-cases all but the mobile number; for example, "  Green
     * Hostel " becomes "green hostel". Blank fields are passed on as empty strings.
     */
    private void submitForm() {
        String h = hostelNameInput.getText().toString().trim().toLowerCase();
        String o = ownerInput.getText().toString().trim().toLowerCase();
        String a = addressInput.getText().toString().trim().toLowerCase();
        String m = mobileInput.getText().toString().trim();
        registerHostel(h, o, a, m);

    }


    @Override
    public void onClick(View v) {

        if (v == registerButton) {
            submitForm();
        }
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_registeration);
        TextView heading = (TextView) findViewById(R.id.textView8);
        TextView textViewHname = (TextView) findViewById(R.id.h);
        TextView textViewOname = (TextView) findViewById(R.id.o);
        TextView textViewAddress = (TextView) findViewById(R.id.a);
        TextView textViewMobile = (TextView) findViewById(R.id.mobile);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        heading.setTypeface(bold);
        Typeface light = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
        textViewHname.setTypeface(light);
        textViewOname.setTypeface(light);
        textViewAddress.setTypeface(light);
        textViewMobile.setTypeface(light);
        // These ids match the views styled above, so the fonts apply to these same input fields.
        hostelNameInput = (EditText) findViewById(R.id.h);
        mobileInput = (EditText) findViewById(R.id.mobile);
        ownerInput = (EditText) findViewById(R.id.o);
        addressInput = (EditText) findViewById(R.id.a);
        registerButton = (Button) findViewById(R.id.buttonLogin);
        registerButton.setOnClickListener(this);
    }
}
