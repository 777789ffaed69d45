package jain.software.ostello;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Posts a filled-in hostel registration in the background, then checks the form and the server's
 * reply on the UI thread.
 */
class HostelRegistrationTask extends AsyncTask<String,String,String> {
	
	final HostelRegisteration registration;
	HttpPostHelper httpClient = new HttpPostHelper();
	HostelRegistrationTask(HostelRegisteration r)
	{
		registration = r;
		
	}
	
	/**
	 * Callers must pass at least four values, in order: hostel name, owner name, address, phone.
	 */
	@Override
	protected String doInBackground(String... values) {
		// A form with a blank value is not posted; onPostExecute then asks for all the values.
		if(values[0].equals("") || values[1].equals("") || values[2].equals("") || values[3].equals(""))
			return "";
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("hname",values[0]);
		params.put("oname",values[1]);
		params.put("address",values[2]);
		params.put("phone",values[3]);
		// Runs off the main thread; the server reply is returned as given to onPostExecute.
		String response = httpClient.sendPostRequest("https://hostels.example/ostello/getHostelregistration.php", params);
		return response;
	}
	@Override
	protected void onPostExecute(String response)
	{
		super.onPostExecute(response);
		// Views are looked up again here, on the UI thread, before their text is read.
		registration.hostelNameInput = (EditText) registration.findViewById(R.id.h);
		registration.mobileInput = (EditText) registration.findViewById(R.id.mobile);
		registration.ownerInput = (EditText) registration.findViewById(R.id.o);
		registration.addressInput = (EditText) registration.findViewById(R.id.a);
		
		
		String hostelName = registration.hostelNameInput.getText().toString().trim().toLowerCase();
		String ownerName = registration.ownerInput.getText().toString().trim().toLowerCase();
		String addressName = registration.addressInput.getText().toString().trim().toLowerCase();
		String mobileName = registration.mobileInput.getText().toString().trim();
		
		
		// Success only when all four fields are non-empty after trimming and the server answers "1";
		// otherwise the user is asked to fill them in, or told that the registration failed.
		if(!hostelName.equals("") && !ownerName.equals("") && !addressName.equals("") && !mobileName.equals("")){
			
			if(response.trim().equals("1")){
				Toast.makeText(registration.getApplicationContext(), "Successfully Registered! We will contact you soon.",Toast.LENGTH_LONG).show();
				Intent i = new Intent(registration.getApplicationContext(),UserSignUp.class);
				registration.startActivity(i);
			}else{
				Toast.makeText(registration.getApplicationContext(), "Registration failed! Please try again.", Toast.LENGTH_LONG).show();
			}
			
		}else{
			Toast.makeText(registration.getApplicationContext(), "Please fill up all the values!", Toast.LENGTH_LONG).show();
		}
	}

}
