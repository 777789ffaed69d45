/*
 * Builds the owner home request, sending the owner's email as form parameter key, read from
 * home.email when Volley builds the body.
 */
package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OwnerHomeRequest extends StringRequest {

	final OwnerHome home;
	
	OwnerHomeRequest(OwnerHome h,int method, String url ,Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		
		home = h;
	}

	@Override
	protected Map<String, String> getParams() 
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", home.email);
		
		return params;
	}

}
