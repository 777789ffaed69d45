/*
 * Shows a failed description request as a long toast, using the error's string form when it has no
 * message; unlike the other description error listener, it leaves the progress dialog open.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HostelDescriptionToastErrorListener implements Response.ErrorListener {
 // controller class for handling Errorlisteners in HostelDescription
	final HostelDescription description;
	
	HostelDescriptionToastErrorListener(HostelDescription d){
		description = d;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		
		Toast.makeText(description.getApplicationContext(), error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
	}

}
