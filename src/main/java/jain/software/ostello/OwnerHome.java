/*
 * Lists the hostels returned for an owner, using the same parser and adapter as the public hostel
 * list. onCreate reads the "email_id" extra and queues a POST built by OwnerHomeRequest with this
 * activity. It also registers an item click listener. showHostels builds the adapter from
 * HostelListParser's static arrays.
 */
package jain.software.ostello;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;

public class OwnerHome extends Activity {

    /**
     * Starts empty and is replaced in onCreate by the "email_id" extra, which is null if the
     * intent lacks it.
     */
    public String email="";

    ListView listView;
    private ProgressDialog progressDialog;


    private void loadOwnerHostels(){
            String REQUEST_URL="http://hostels.example/ostello/getOwnerHostellist.php";
            OwnerHomeRequest ownerHomeRequest= new OwnerHomeRequest(this,Request.Method.POST,REQUEST_URL,new OwnerHomeResponseListener(this),new OwnerHomeErrorListener(this) );
            VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(ownerHomeRequest);

        }
    /**
     * Works like List.showHostels: parseJson must fill the parser's static arrays before the
     * adapter is built from them.
     */
    final  void showHostels(String hostelResponse){
        HostelListParser hostelListParser = new HostelListParser(hostelResponse);
        hostelListParser.parseJson();
        HostelListAdapter hostelListAdapter = new HostelListAdapter(this, HostelListParser.hostelIds, HostelListParser.areas, HostelListParser.imageUrls, HostelListParser.hostelNames);
        listView.setAdapter(hostelListAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_home);
        Intent intent=getIntent() ;
        progressDialog =ProgressDialog.show(this, "Please wait...", "Loading..", false, false);

        TextView heading = (TextView)findViewById(R.id.textView3);
        TextView subheading = (TextView)findViewById(R.id.textView4);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        heading.setTypeface(bold);
        subheading.setTypeface(bold);
        // Read after setContentView and the font setup, but before the request is queued.
        email=intent.getStringExtra("email_id");

            listView=(ListView)findViewById(R.id.listView2) ;
            loadOwnerHostels();
            // As in List, the dialog closes as soon as the request is queued rather than when the
            // response arrives.
            progressDialog.dismiss();
            listView.setOnItemClickListener(new OwnerHomeItemClickListener(this));




    }


}
