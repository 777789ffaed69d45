/*
 * Click handler that opens the List activity with the extra value "B" stored under the key " " (a
 * single space).
 */
package jain.software.ostello;

import android.content.Intent;
import android.view.View;

class HomeBListener implements View.OnClickListener
{
   final UserHome home;

  HomeBListener(UserHome home)
  {
    super();
    this.home = home;
  }

    @Override
    public void onClick(View v) {
        Intent listIntent = new Intent(home.getApplicationContext(),List.class);
        listIntent.putExtra(" ", "B");
        home.startActivity(listIntent);
    }
}
