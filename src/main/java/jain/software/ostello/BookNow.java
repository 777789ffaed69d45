/*
 * Shows a booking form for the hostel whose id arrives in the launching intent's "id" extra.
 * onCreate binds the five input fields and the submit button and registers the activity as the
 * click listener. On a submit tap, onClick looks the fields up again, checks that each holds
 * non-blank text, and shows one of two toasts.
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
import android.widget.Toast;

public class BookNow extends AppCompatActivity implements View.OnClickListener {
    private EditText roomInput;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText addressInput;
    private EditText paymentInput;
    public  Button submitButton;
    /**
     * Starts empty and is replaced in onCreate by the "id" extra, which is null if the intent
     * carries no such extra.
     */
    public String hostelId="";
    @Override
    public void onClick(View v) {
        roomInput=(EditText)findViewById(R.id.room);
        nameInput=(EditText)findViewById(R.id.fname);
        phoneInput=(EditText)findViewById(R.id.fphone);
        addressInput=(EditText)findViewById(R.id.a);
        paymentInput=(EditText)findViewById(R.id.payment);
        // Only the submit button is handled; a click from any other view does nothing.
        if (v==submitButton)
        {   if(!nameInput.getText().toString().trim().equals("")&&!phoneInput.getText().toString().trim().equals("")&&!addressInput.getText().toString().trim().equals("")&&!paymentInput.getText().toString().trim().equals("")&&!roomInput.getText().toString().trim().equals("")){
              // Reached only when all five trimmed fields are non-empty; a field holding only
              // spaces counts as empty and leads to the other toast.
              Toast.makeText(getApplicationContext(),"Welcome to Bruno's Ostello! Your query will be responded soon.",Toast.LENGTH_SHORT).show();
            }       else{
            Toast.makeText(getApplicationContext(),"Kindly fill up the valid values!",Toast.LENGTH_SHORT).show();
        }

        }


    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_now);
        Intent intent = getIntent();
         // HostelDescription puts its hostel id into its intent under this same "id" key before
         // starting this screen.
         hostelId=intent.getStringExtra("id");

        TextView heading = (TextView) findViewById(R.id.textView11);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        heading.setTypeface(bold);

        roomInput=(EditText)findViewById(R.id.room);
        nameInput=(EditText)findViewById(R.id.fname);
        phoneInput=(EditText)findViewById(R.id.fphone);
        addressInput=(EditText)findViewById(R.id.a);
        paymentInput=(EditText)findViewById(R.id.payment);
        submitButton=(Button)findViewById(R.id.buttonLogin);
        // Registering the activity routes the button's clicks to onClick above.
        submitButton.setOnClickListener(this);

    }


}
