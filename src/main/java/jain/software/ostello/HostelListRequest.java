/*
 * Builds the hostel list request, posting the list screen's hostelType as form parameter key when
 * Volley builds the body.
 */
package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HostelListRequest extends StringRequest {

	final List list;
	
	HostelListRequest(List l,int method, String url ,Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		
		list = l;
	}

	@Override
	protected Map<String, String> getParams() 
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", list.hostelType);
		
		return params;
	}

}
