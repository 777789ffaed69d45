package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Same body as HostelDescriptionRequest: only the trimmed hostel id under "id".
 */
class HostelDescriptionRequestCopy extends StringRequest {

	final HostelDescription description;
	
	HostelDescriptionRequestCopy(HostelDescription d,int method, String url ,Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		
		description = d;
	}

	@Override
	protected Map getParams() 
	{
		Map params = new HashMap();
		params.put("id", description.hostelId.trim());
		
		return params;
	}

}
