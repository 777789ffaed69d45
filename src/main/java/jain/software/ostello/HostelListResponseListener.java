/*
 * Passes the raw text of a successful hostel list response to showHostels.
 */
package jain.software.ostello;

import com.android.volley.Response;

class HostelListResponseListener implements Response.Listener<String> {

	final List list;
	
	HostelListResponseListener(List l){
		list = l;
	}
	
	@Override
	public void onResponse(String response)
	{
		list.showHostels(response);
		
	}
}
