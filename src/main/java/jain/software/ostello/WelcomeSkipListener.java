/*
 * Skip button handler that ends the welcome tour by calling launchUserLogin, going straight to the
 * login screen.
 */
package jain.software.ostello;

import android.view.View;

class WelcomeSkipListener implements View.OnClickListener
{
   final WelcomeActivity welcome;

  WelcomeSkipListener(WelcomeActivity welcome)
  {
    super();
     this.welcome = welcome;
  }

  @Override
  public void onClick(View v)
  {
    welcome.launchUserLogin();

  }
}
