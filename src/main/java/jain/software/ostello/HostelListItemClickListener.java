/*
 * Opens the description screen for a tapped list row, passing that row item's string form as the
 * hostel id.
 */
package jain.software.ostello;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HostelListItemClickListener implements AdapterView.OnItemClickListener {

	final List list;
	
	HostelListItemClickListener(List l){
		list = l;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
	{
		String hostelId = list.listView.getItemAtPosition(i).toString();
		
		Intent myIntent = new Intent(list.getApplicationContext(), HostelDescription.class);
		// The screen that is started must read the id with this same one-space key.
		myIntent.putExtra(" ",hostelId);
		list.startActivity(myIntent);
		
	}

	
	
}
