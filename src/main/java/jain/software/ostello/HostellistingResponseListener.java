/*
 * On a successful listing response, closes the progress dialog first and then hands the raw text
 * to showHostelInfo.
 */
package jain.software.ostello;

import com.android.volley.Response;

class HostellistingResponseListener implements Response.Listener<String> {
//controller class for handling Responses in Hostellisting
	final Hostellisting listing;
	
	HostellistingResponseListener(Hostellisting l){
		listing = l;
	}
	@Override
	public void onResponse(String response) {
		
		listing.progressDialog.dismiss();
		listing.showHostelInfo(response);
		
	}

}
