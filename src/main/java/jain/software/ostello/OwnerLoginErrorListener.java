/*
 * Shows a failed login request as a long toast of the error's string form rather than its message.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OwnerLoginErrorListener implements Response.ErrorListener {

	final OwnerLogin login;
	
	OwnerLoginErrorListener(OwnerLogin l){
		login = l;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		
		Toast.makeText(login, error.toString(), Toast.LENGTH_LONG).show();
		
	}

}
