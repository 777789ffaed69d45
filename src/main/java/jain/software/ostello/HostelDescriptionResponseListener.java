/*
 * On a successful details response, closes the progress dialog first and then hands the raw text
 * to populateDetails.
 */
package jain.software.ostello;

import com.android.volley.Response;

class HostelDescriptionResponseListener implements Response.Listener<String> {

	final HostelDescription description;
	HostelDescriptionResponseListener(HostelDescription d){
		description = d;
	}
	@Override
	public void onResponse(String response) {
		
		
		description.progressDialog.dismiss();
		description.populateDetails(response);
	}

}
