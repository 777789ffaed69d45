/*
 * Shows a titled list of hostels of the type given in the launching intent. onCreate sets the
 * title from that type and queues a POST built by HostelListRequest with this activity. It also
 * registers an item click listener. showHostels later builds the list adapter from a response text
 * through HostelListParser.
 */
package jain.software.ostello;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;

public class List extends AppCompatActivity{

    /**
     * Set from the extra keyed by a single space. "B" and "G" each set their own title; any other
     * value leaves the title as set in the layout.
     */
    public String hostelType = "";
    public String filter="1";

    public TextView titleView;
    ListView listView;
    private ProgressDialog progressDialog;


    /**
     * parseJson must run first, because the adapter is built from HostelListParser's static
     * arrays. They are passed in the order ids, areas, image URLs, names.
     */
    void showHostels(String response) {
        HostelListParser hostelListParser = new HostelListParser(response);
        hostelListParser.parseJson();
        HostelListAdapter hostelListAdapter = new HostelListAdapter(this, HostelListParser.hostelIds, HostelListParser.areas, HostelListParser.imageUrls, HostelListParser.hostelNames);
        listView.setAdapter(hostelListAdapter);
    }



    private void loadHostels(){
            String REQUEST_URL="http://hostels.example/ostello/getHostellists.php";
            HostelListRequest hostelListRequest= new HostelListRequest(this,Request.Method.POST,REQUEST_URL,new HostelListResponseListener(this),new HostelListErrorListener(this) );
            VolleySingleton.getInstance(getApplicationContext()).getRequestQueue().add(hostelListRequest);

        }


       @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Intent intent=getIntent() ;
         progressDialog= ProgressDialog.show(this, "Please wait...","Fetching Details",false,false);

        titleView=(TextView)findViewById(R.id.msg);
        // Looks up the same view as titleView, so the bold font applies to the title text.
        TextView heading = (TextView)findViewById(R.id.msg);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF");
        heading.setTypeface(bold);

        hostelType=intent.getStringExtra(" ");

            if (hostelType.trim().equals("B")){

                titleView.setText("Boys Ostellos");


            }
            else if(hostelType.trim().equals("G")){


                titleView.setText("Girls Ostellos");

            }



            listView = (ListView) findViewById(R.id.listView);
            loadHostels();
            // The dialog closes as soon as the request is queued, not when the response arrives.
            progressDialog.dismiss();
            listView.setOnItemClickListener(new HostelListItemClickListener(this));

        }


    }
