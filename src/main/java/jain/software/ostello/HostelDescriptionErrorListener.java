package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the progress dialog and shows a failed description request as a long toast on the
 * description screen.
 */
class HostelDescriptionErrorListener implements Response.ErrorListener {

	final HostelDescription description;
	
	HostelDescriptionErrorListener(HostelDescription d){
		description = d;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		
		description.progressDialog.dismiss();
		Toast.makeText(description.getApplicationContext(), error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
	}

}
