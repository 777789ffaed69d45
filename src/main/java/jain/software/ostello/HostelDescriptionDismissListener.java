/*
 * Closes the description screen's progress dialog when its request succeeds and ignores the
 * response body.
 */
package jain.software.ostello;

import com.android.volley.Response;

class HostelDescriptionDismissListener implements Response.Listener<String> {

	final HostelDescription description;
	HostelDescriptionDismissListener(HostelDescription d){
		description = d;
	}
	@Override
	public void onResponse(String response) {
		
		
		description.progressDialog.dismiss();
	}

}
