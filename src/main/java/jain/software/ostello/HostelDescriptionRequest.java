/*
 * Builds the details request for one hostel, sending the description screen's hostel id as form
 * parameter id.
 */
package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HostelDescriptionRequest extends StringRequest {

	final HostelDescription description;
	
	HostelDescriptionRequest(HostelDescription d,int method, String url ,Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		
		description = d;
	}

	@Override
	protected Map<String, String> getParams() 
	{
		Map<String, String> params = new HashMap<String, String>();
		// Volley reads hostelId only when it builds the body, so the value sent is the one held at
		// that moment.
		params.put("id", description.hostelId.trim());
		
		return params;
	}

}
