/*
 * Passes the raw text of a successful owner home response to showHostels.
 */
package jain.software.ostello;

import com.android.volley.Response;

class OwnerHomeResponseListener implements Response.Listener<String> {

	final OwnerHome home;
	
	OwnerHomeResponseListener(OwnerHome h){
		home = h;
	}
	
	@Override
	public void onResponse(String response)
	{
		home.showHostels(response);
		
	}
}
