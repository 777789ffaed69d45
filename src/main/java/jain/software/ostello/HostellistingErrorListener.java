package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the progress dialog and reports listing request failures as a toast on the listing screen.
 */
class HostellistingErrorListener implements Response.ErrorListener {
//controller class for handling Errorlisteners in Hostellisting
	final Hostellisting listing;

	HostellistingErrorListener(Hostellisting l){
		listing = l;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		
		listing.progressDialog.dismiss();
		Toast.makeText(listing, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
		
	}

}
