/*
 * Handles the login reply: a body of "success", ignoring surrounding whitespace, opens the user
 * home screen, and any other body is shown as a long toast.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;

class LoginSuccessListener implements Response.Listener<String>
{
   final UserLogin login;

  LoginSuccessListener(UserLogin login)
  {
    super();
     this.login = login;
  }

  @Override
  public void onResponse(String response) {
    if(response.trim().equals("success"))
      login.openUserHome();
    else
      Toast.makeText(login, response, Toast.LENGTH_LONG).show();
  }
}
