/*
 * The email_id and password form values come from the login screen's fields only when Volley
 * builds the body, so the request sends the values held at that moment, not at construction.
 */
package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Login request sending the email and the password.
 */
class OwnerLoginRequest extends StringRequest {

	final OwnerLogin login;
	
	OwnerLoginRequest(OwnerLogin l,int method, String url ,Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		
		login = l;
	}

	@Override
	protected Map<String, String> getParams() 
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("email_id", login.email);
		params.put("password",login.password);
		
		return params;
	}

}
