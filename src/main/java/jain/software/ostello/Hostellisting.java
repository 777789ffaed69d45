/*
 * Looks up one hostel by an id the user types and shows all of its facilities as one block of
 * text. A click calls fetchHostel, which rejects a blank id with a toast. Otherwise it shows a
 * progress dialog and queues a GET for the URL-encoded id on the shared Volley queue. The response
 * and error listeners each receive this activity. showHostelInfo parses the JSON and writes every
 * labelled value into the single result view.
 */
package jain.software.ostello;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hostellisting extends AppCompatActivity  implements View.OnClickListener{
    private EditText idInput;
    private Button getButton;
    private TextView resultView;
    /**
     * Set each time fetchHostel sends a request; a blank id leaves the previous dialog reference
     * in place.
     */
    ProgressDialog progressDialog;

    /**
     * Reads only the first object of the "result" array. Every value defaults to an empty string,
     * and a missing key jumps to the catch. The result view is still filled, with that key and
     * every key after it in the read order shown empty. For example, a missing "wifi" leaves
     * hostel_name through bedsheets filled and everything from wifi onward blank.
     */
    void showHostelInfo(String json){
        String hostel_name="",type="",ac="",cooler="",geyser="",attachedLB="",gym="",transport="",badminton="",basketball="",tc="",dustbin="",garden="",parent_acc="",wifi="",washing_m="",
                laundry="",l_stand="",doc="",boc="",room_service="",mess="",parking="",fridge="",mat_pillow="",bedsheet="",common_room="",nofrooms="",ownername="",contact="",area="",address="";
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray=jsonObject.getJSONArray("result");
            jsonObject=jsonArray.getJSONObject(0);
            hostel_name=jsonObject.getString("hostel_name");
            address=jsonObject.getString("address");
            common_room=jsonObject.getString("common_room");
            nofrooms=jsonObject.getString("total_room");
            ownername=jsonObject.getString("ownername");
            contact=jsonObject.getString("phone");
            area=jsonObject.getString("area");
            bedsheet=jsonObject.getString("bedsheets");
            wifi=jsonObject.getString("wifi");
            room_service=jsonObject.getString("roomservice");
            mess=jsonObject.getString("mess");
            parking=jsonObject.getString("parking");
            fridge=jsonObject.getString("fridge");
            mat_pillow=jsonObject.getString("mat_pillow");
            washing_m=jsonObject.getString("washing_machine");
            laundry=jsonObject.getString("laundry");
            l_stand=jsonObject.getString("l_stand");
            boc=jsonObject.getString("boc");
            doc=jsonObject.getString("doc");
            dustbin=jsonObject.getString("dustbin");
            garden=jsonObject.getString("garden");
            parent_acc=jsonObject.getString("parent_acc");
            tc=jsonObject.getString("table_chair");
            basketball=jsonObject.getString("bbc");
            badminton=jsonObject.getString("bdc");
            transport=jsonObject.getString("transport");
            gym=jsonObject.getString("gym_eq");
            attachedLB=jsonObject.getString("attachlb");
            geyser=jsonObject.getString("geyser");
            type=jsonObject.getString("type");
            ac=jsonObject.getString("ac");
            cooler=jsonObject.getString("cooler");
        } catch (JSONException e) {
            e.printStackTrace();

        }

        // Values are shown exactly as received, untrimmed, each after its label and a tab, one per
        // line.
        resultView.setText(
                "Hostel Name:\t" + hostel_name + "\n  "+"Type\t"+type+"\n AC \t"+ac+"\n "+"Cooler"+"\t"+cooler+"\n "+"Geyser"+"\t"+geyser+"\n "+
                        "Attach Lat/Bath"+"\t"+attachedLB+"\n "+"Gym Equipments"+" \t"+gym+"\n "+"Transport"+"\t"+transport+"\n"+
                        "Badminton Court"+"\t"+badminton+"\n"+"BasketBall Court"+"\t"+basketball +"\n"+
                        "Table & Chair"+"\t"+tc+"\n"+"Personal Dustbin"+"\t"+dustbin+"\n"+"Garden"+"\t"+garden+"\n"+"Parent Accomodation"+"\t"+parent_acc+"\n"+"WiFi"+"\t"+wifi+"\n"+
                        "Washing Machine"+"\t"+washing_m+"\n"+"Laundry"+"\t"+laundry+"\n"+"Laundry Stand"+"\t"+l_stand+"\n"+"Doctor on Call"+"\t"+doc+"\n"+"Beautician On Call"+
                        "\t"+boc+"\n"+"Room Service"+"\t"+room_service+"\n"+"Mess"+"\t"+mess+"\n"+"Parking"+"\t"+parking+"\n"+"Fridge"+"\t"+fridge+"\n"+"Mattress & Pillow"+"\t"+mat_pillow+"\n"+"Bedsheet"+
                        "\t"+bedsheet+"\n"+"Common Room/ Lounge"+"\t"+common_room+"\n"+"Total No. of Rooms"+"\t"+nofrooms+"\n"+"Owner's Name"+"\t"+ownername+"\n"+"Contact Info"+"\t"+contact+"\n"+
                        "Area"+"\t"+area+"\n"+"Address"+"\t"
                        +address);
    }

    /**
     * The id is trimmed both for the blank check and for the URL.
     */
    private void fetchHostel() {
        if(idInput.getText().toString().trim().equals(""))
            Toast.makeText(this, "Please enter an id", Toast.LENGTH_LONG).show();
        else {
            // A new non-cancellable dialog is shown for each request that is actually sent.
            progressDialog = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
            // Uri.encode escapes the id for the query string; for example, "12 a" is sent as
            // "12%20a" and "&" becomes "%26".
            String REQUEST_URL="http://hostels.example/ostello/getHostelinfo.php?id="+Uri.encode(idInput.getText().toString().trim());
            // StringRequest's two-listener constructor sends a GET, and the body reaches the
            // response listener as a plain string.
            StringRequest hostelRequest= new StringRequest(REQUEST_URL,new HostellistingResponseListener(this),new HostellistingErrorListener(this) );
            VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(hostelRequest);


        }


    }

    /**
     * Any click triggers a fetch; only the get button is registered with this listener.
     */
    public void onClick(View v) {
        fetchHostel();

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostellisting);
        idInput = (EditText)findViewById(R.id.editTextId);
        getButton = (Button)findViewById(R.id.buttonGet);
        resultView = (TextView)findViewById(R.id.textViewResult);
        getButton.setOnClickListener(this);


    }
}
