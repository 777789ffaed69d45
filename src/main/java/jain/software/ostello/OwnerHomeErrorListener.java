/*
 * Shows a failed owner home request as a long toast, using the error's string form when it has no
 * message.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OwnerHomeErrorListener implements Response.ErrorListener {

	final OwnerHome home;
	
	OwnerHomeErrorListener(OwnerHome h){
		home = h;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(home.getApplicationContext(), error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
	}

}
