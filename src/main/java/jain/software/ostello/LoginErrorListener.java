/*
 * Volley error callback for the user login request; it shows the error's text in a long toast on
 * the login screen.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener
{
   final UserLogin login;

  LoginErrorListener(UserLogin login)
  {
    super();
     this.login = login;
  }

      @Override
      public void onErrorResponse(VolleyError error) {
          Toast.makeText(login,error.toString(),Toast.LENGTH_LONG).show();
      }
  }
