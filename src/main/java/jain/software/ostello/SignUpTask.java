/*
 * Background sign-up for UserSignUp. The five values passed to execute are posted as form fields
 * on a worker thread, and the reply string comes back on the main thread. A trimmed reply of "1"
 * shows a welcome toast with the name capitalised and opens the user home; any other reply shows
 * an error toast.
 */
package jain.software.ostello;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;

class SignUpTask extends AsyncTask<String, Void, String>

{
   final UserSignUp signUp;
   HttpPostHelper connector = new HttpPostHelper();

  SignUpTask(UserSignUp signup)
  {
    super();
    this.signUp = signup;
  }

  protected String postRegistration(String[] values) {
    // The positions are fixed as name, gender, password, phone, email, which is the order
    // UserSignUp passes them to execute.
    HashMap<String, String> postData = new HashMap<>();
    postData.put("cname", values[0]);
    postData.put("csex", values[1]);
    postData.put("cpass", values[2]);
    postData.put("cphone", values[3]);
    postData.put("cemail", values[4]);
    return connector.sendPostRequest("https://hostel-api.example/ostello/getSignup.php", postData);
  }

  protected void showResult(String message) {
    super.onPostExecute(message);
    if(!(message.trim().equals("1"))){
      Toast.makeText( signUp.getApplicationContext(),
              "Invalid email/password! Make sure you have filled up all the fields!",
              Toast.LENGTH_LONG).show();
    }
    else{
      // Capitalise the first letter of each word of the name
      String [] parts = signUp.name.split("[\\p{Punct}\\s]+");
      // For the name "ravi kumar", the split gives "ravi" and "kumar", and the loop builds "Ravi
      // Kumar " with a trailing space.
      String capitalisedName = "";
      for (String part : parts) {
        capitalisedName += ("" + part.charAt(0)).trim().toUpperCase() + part.substring(1) + " ";
      }
      Toast.makeText( signUp.getApplicationContext(),
              "Congratulations! "+capitalisedName+", You are successfully registered!", Toast.LENGTH_LONG).show();
      Intent home = new Intent(signUp.getApplicationContext(),UserHome.class);
      signUp.startActivity(home);
    }
  }

  @Override
  protected String doInBackground(String... params) {
    return postRegistration(params);
  }

  @Override
  protected void onPostExecute(String message) {
    showResult(message);
  }
}
