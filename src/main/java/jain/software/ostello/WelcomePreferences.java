/*
 * Keeps a first-launch flag in the private welcome preferences file: isFirstTimeLaunch reports
 * true until setFirstTimeLaunch stores a value, and commit writes that value synchronously before
 * returning.
 */
package jain.software.ostello;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePreferences {

	Context context;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	
	int mode = Context.MODE_PRIVATE;
	public WelcomePreferences(Context applicationContext) {
		this.context = applicationContext;
		this.preferences = this.context.getSharedPreferences("welcome", mode);
		this.editor = this.preferences.edit();
	}
	
	public void setFirstTimeLaunch(boolean isFirstTime){
		editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
		editor.commit();
	}
	public boolean isFirstTimeLaunch(){
		return this.preferences.getBoolean("IsFirstTimeLaunch", true);
	}
	
}
