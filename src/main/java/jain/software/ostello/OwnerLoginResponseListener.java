/*
 * Opens the owner home only when the trimmed response is exactly success; any other body is shown
 * unchanged as a long toast.
 */
package jain.software.ostello;

import android.widget.Toast;

import com.android.volley.Response;

class OwnerLoginResponseListener implements Response.Listener<String> {

	final OwnerLogin login;
	
	OwnerLoginResponseListener(OwnerLogin l){
		login = l;
	}
	@Override
	public void onResponse(String response) {
		if(response.trim().equals("success")){
			login.openOwnerHome();
		}else{
			Toast.makeText(login, response, Toast.LENGTH_LONG).show();
			
		}
		
	}

}
