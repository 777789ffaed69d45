/*
 * Shows a failed hostel list request as a long toast, using the error's string form when it has no
 * message.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HostelListErrorListener implements Response.ErrorListener {

	final List list;
	
	HostelListErrorListener(List l){
		list = l;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		Toast.makeText(list.getApplicationContext(), error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
	}

}
