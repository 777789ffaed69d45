package jain.software.ostello;

import android.view.View;

class WelcomeNextListener implements View.OnClickListener
{
   final WelcomeActivity welcome;

  WelcomeNextListener(WelcomeActivity welcome)
  {
    super();
     this.welcome = welcome;
  }

  @Override
  public void onClick(View v)
  {
    int next = welcome.getNextItem(1);

    // checking for last page
    // if last page login screen will be launched
    if (next < welcome.slideLayouts.length) {
      welcome.viewPager.setCurrentItem(next);
    } else {
      welcome.launchUserLogin();
    }

  }
}
