/*
 * Opens TenantDescrip for a tapped row of the owner's list, passing the row item's string form as
 * the id under a one-space key.
 */
package jain.software.ostello;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OwnerHomeItemClickListener implements AdapterView.OnItemClickListener {

	final OwnerHome home;
	
	OwnerHomeItemClickListener(OwnerHome h){
		home = h;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
	{
		String hostelId = home.listView.getItemAtPosition(i).toString();
		
		Intent myIntent = new Intent(home.getApplicationContext(), TenantDescrip.class);
		myIntent.putExtra(" ",hostelId);
		home.startActivity(myIntent);
		
	}

	
	
}
