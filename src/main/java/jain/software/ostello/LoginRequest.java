/*
 * Volley string request for user login that sends the email and password held by UserLogin as the
 * form fields cemail and cpass.
 */
package jain.software.ostello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends StringRequest
{
   final UserLogin login;

  LoginRequest(UserLogin login, int method, String url, Response.Listener<String> listener,
               Response.ErrorListener errorListener)
  {

    super(method,url,listener,errorListener);
     
    this.login = login;
   
  }

  @Override
  protected Map<String,String> getParams(){
    // Volley calls this when it builds the body, so the values sent are whatever the activity's
    // fields hold at send time.
    Map<String, String> params = new HashMap<String, String>();
    params.put("cemail", login.email);
    params.put("cpass", login.password);

    return params;
  }
}
