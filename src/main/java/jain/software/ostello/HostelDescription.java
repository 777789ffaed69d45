/*
 * Shows the full details of one hostel fetched from the server. onCreate starts the request
 * through fetchDetails, then binds the views and sets their fonts. The response and error
 * listeners are built around this activity. populateDetails turns a JSON response into the
 * displayed text and image, building a rent summary whose lines depend on which bed rates are "0"
 * and on the mess value. Tapping the book button queues a mail request through sendMail and then
 * opens BookNow with this hostel's id.
 */
package jain.software.ostello;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostelDescription extends AppCompatActivity implements View.OnClickListener {
    private TextView nameView;
    private TextView typeView;
    private TextView phoneView;
    private TextView ownerView;
    private TextView facilitiesView;
    private TextView rentView;
    private TextView addressView;
    private Button bookButton;
    /**
     * Read in onCreate from the intent extra keyed by a single space and forwarded to BookNow
     * under "id"; it is null when that extra is absent.
     */
    public  String hostelId;
    private NetworkImageView hostelImage;
    /**
     * Null until populateDetails takes it from the shared Volley singleton.
     */
    private ImageLoader imageLoader;

    /**
     * Replaced each time fetchDetails runs.
     */
    ProgressDialog progressDialog;



    /**
     * Expects text of the form {"result":[{...}]} and uses only the first element of the array.
     * Every value starts as an empty string, so the views are filled even when parsing fails.
     */
    void populateDetails(String response)
    {
        String name="",address="",phone="",owner="",type="",rentInfo="",facilities="",roomType="",img_url="",advance="",sbed="",dbed="",tbed="",mess="",dorm="";
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray=jsonObject.getJSONArray("result");
            // An empty "result" array throws here, so every field keeps its empty default.
            jsonObject=jsonArray.getJSONObject(0);
            // getString throws JSONException when a key is missing, which jumps to the catch. The
            // keys read before it keep their values and all later ones stay empty. For example, a
            // missing "phone" leaves phone, address, the image URL, the rates and mess empty.
            String id=jsonObject.getString("id");
            name=jsonObject.getString("hname");
            type=jsonObject.getString("type");
            facilities=jsonObject.getString("facility");
            roomType=jsonObject.getString("troom");
            owner=jsonObject.getString("oname");
            phone=jsonObject.getString("phone");
            String area=jsonObject.getString("area");
            address=jsonObject.getString("address");
            img_url=jsonObject.getString("img_url");
            img_url = img_url.trim();//removing whitespaces
            advance=jsonObject.getString("advance");
            sbed=jsonObject.getString("sbed");
            dbed=jsonObject.getString("dbed");
            tbed=jsonObject.getString("tbed");
            dorm=jsonObject.getString("dormitory");
            mess=jsonObject.getString("mess");
        } catch (JSONException e) {
            // The exception is only printed; the method goes on to build text from whatever was
            // read.
            e.printStackTrace();

        }
        // Advance is shown as a count of months, singular only when the trimmed value is exactly
        // "1". For example, "2" gives "2 Months" and "1" gives "1 Month". The advance value itself
        // is printed untrimmed.
        String month = "Months";
        if (advance.toString().trim().equals("1")) {
            month = "Month";
        }

        // rent text lists the bed rates that are not "0"; mess "1" means included, any other non-zero value is its charge
        if (mess.toString().trim().equals("1")){
            // Tests run in order and the first match wins. Only the dormitory-plus-single-bed pair
            // is dropped together; otherwise at most one zero line is dropped, checked in the
            // order single, double, triple, dormitory. For example, sbed "0" with dbed "0" takes
            // the single-bed case and still prints "Double Bed :\t0".
            if(dorm.toString().trim().equals("0")&&sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nMess Charges Included";
            }
            else if(sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges Included";
            }
            else if(dbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges Included";
            }

            else if(tbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges Included";
            }

            else if(dorm.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nMess Charges Included";
            }
            else{
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges Included";
            }
            }
        else if (mess.toString().trim().equals("0")){
            // Same six cases as the block above, but with no mess line at all when mess is "0".
            if(dorm.toString().trim().equals("0")&&sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim();
            }
            else if(sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim();
            }
            else if(dbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim();
            }
            else if(tbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim();
            }
            else if(dorm.toString().trim().equals("0")) {
                rentInfo = "Advance :\t" + advance + " " + month + "\nSingle Bed :\t" + sbed.toString().trim() + "\nDouble Bed :\t" + dbed.toString().trim() + "\nTriple Bed :\t" + tbed.toString().trim();
            }
            else{
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim();
            }
        }
        else if(!mess.toString().trim().equals("0")&&!mess.toString().trim().equals("1")){
            // The charge is shown as sent, e.g. "2000" gives "Mess Charges :\t2000".
            mess=mess.toString().trim();
            // An empty mess value, as left when parsing fails before "mess" is read, also lands in
            // this branch and prints an empty charge line.
            if(dorm.toString().trim().equals("0")&&sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }
            else if(sbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }
            else if(dbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }

            else if(tbed.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }

            else if(dorm.toString().trim().equals("0")){
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }
            else if(!sbed.toString().trim().equals("0")&&!dbed.toString().trim().equals("0")&&!tbed.toString().trim().equals("0")&&!dorm.toString().trim().equals("0")){
                // Reaching this test already means the five earlier tests failed, so no rate is
                // "0" and the test always holds. This means rentInfo is set in every branch of all
                // three mess blocks.
                rentInfo ="Advance :\t"+advance+" "+month+"\nSingle Bed :\t"+sbed.toString().trim()+"\nDouble Bed :\t"+dbed.toString().trim()+"\nTriple Bed :\t"+tbed.toString().trim()+"\nDormitory :\t"+dorm.toString().trim()+"\nMess Charges :\t"+mess.toString().trim();
            }




        }




        // Values are trimmed as they are written, and each gets a fixed label and spacing.
        nameView.setText(name.trim().toString());
        facilitiesView.setText("Facilities:\n\n"+facilities.trim().toString()+"\n");
        // rentInfo is never left empty here, because every mess value falls into exactly one of
        // the three blocks above and each block ends in a case that sets it.
        rentView.setText("Rent Info per month :\n\n"+rentInfo);
        ownerView.setText("\nOwner :\t"+owner.trim().toString()+"\n");
        phoneView.setText("Phone :"+"  "+phone.trim().toString());
        addressView.setText("\nAddress :"+"  "+address.trim().toString()+"\n");
        // The loader comes from the same singleton whose queue carries this screen's requests.
        imageLoader = VolleySingleton.getInstance(this).getImageLoader();
        // The listener shows R.drawable.logo as the default image and the platform alert icon if
        // loading fails.
        imageLoader.get(img_url.trim(),
                ImageLoader.getImageListener(hostelImage,
                        R.drawable.logo,
                        android.R.drawable
                                .ic_dialog_alert));
        // Setting the URL on the NetworkImageView makes the view itself request and show the image
        // through the same loader.
        hostelImage.setImageUrl(img_url.trim(), imageLoader);
    }





    /**
     * Opens a progress dialog, then builds a POST with HostelDescriptionRequest. The activity
     * itself is passed both to the request and to each listener.
     */
    private  void fetchDetails(){
        // The user cannot cancel this dialog.
        progressDialog = ProgressDialog.show(this, "Please wait...", "Fetching Details", false, false);
        String REQUEST_URL="http://hostels.example/ostello/getHostelinfo.php";
        HostelDescriptionRequest hostelDescriptionRequest= new HostelDescriptionRequest(this,Request.Method.POST,REQUEST_URL,new HostelDescriptionResponseListener(this),new HostelDescriptionErrorListener(this) );
        // Requests go through the app's shared request queue.
        VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(hostelDescriptionRequest);


    }
    /**
     * Queues a second POST through the same request class but with its own pair of listeners. No
     * progress dialog is shown for it.
     */
    public void sendMail(){
        String REQUEST_URL="http://hostels.example/ostello/mail.php";
        HostelDescriptionRequest mailRequest=new HostelDescriptionRequest(this,Request.Method.POST,REQUEST_URL,new HostelDescriptionDismissListener(this),new HostelDescriptionToastErrorListener(this) );
        VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(mailRequest);
    }


    /**
     * The mail request is only queued, not awaited, so BookNow starts straight away whatever the
     * mail request's outcome.
     */
    public void onClick(View v) {
        if (v==bookButton){
            sendMail();
            Intent intent = new Intent(this, BookNow.class);
            intent.putExtra("id", hostelId);
            startActivity(intent);


        }
    }



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_description);
        Intent intent = getIntent();
        // The extra is looked up under a key of one space. If the launching intent lacks it,
        // hostelId is null and is passed on as null.
        hostelId=intent.getStringExtra(" ");
        // Runs before the views below are bound. Volley delivers responses on the main thread, so
        // nothing from this request is handled until onCreate has returned.
        fetchDetails();
        nameView = (TextView)findViewById(R.id.h);
        phoneView = (TextView)findViewById(R.id.p);
        addressView = (TextView)findViewById(R.id.a);
        ownerView = (TextView)findViewById(R.id.o);
        typeView = (TextView)findViewById(R.id.t);
        facilitiesView = (TextView)findViewById(R.id.f);
        rentView=(TextView)findViewById(R.id.r);
        hostelImage = (NetworkImageView) findViewById(R.id.hi);
        bookButton=(Button)findViewById(R.id.button4);
        bookButton.setOnClickListener(this);


        // These look up the same ids as the fields above and only set fonts: the AGENCYB asset for
        // the name and the MTCORSVA asset for address, phone, owner, facilities and rent.
        TextView name=(TextView)findViewById(R.id.h);
        TextView address =(TextView)findViewById(R.id.a);
        TextView phone=(TextView)findViewById(R.id.p);
        TextView owner=(TextView)findViewById(R.id.o);
        TextView facility=(TextView)findViewById(R.id.f);
        TextView rent=(TextView)findViewById(R.id.r);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        name.setTypeface(bold);
        Typeface light = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
        address.setTypeface(light);
        phone.setTypeface(light);
        owner.setTypeface(light);
        facility.setTypeface(light);
        rent.setTypeface(light);
    }
}
