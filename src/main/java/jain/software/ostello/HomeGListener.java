/*
 * Click handler that opens the List activity with the extra value "G" under the same key " " that
 * HomeBListener uses.
 */
package jain.software.ostello;

import android.content.Intent;
import android.view.View;

class HomeGListener implements View.OnClickListener
{
  final UserHome home;

  HomeGListener(UserHome home)
  {
    super();
    this.home = home;
  }

    @Override
    public void onClick(View v) {
        Intent listIntent = new Intent(home.getApplicationContext(), List.class);
        listIntent.putExtra(" ", "G");
        home.startActivity(listIntent);
    }
}
