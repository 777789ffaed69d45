/*
 * Timer thread for the splash screen: after about 3.5 seconds it opens the welcome screen without
 * a transition animation and closes the splash activity.
 */
package jain.software.ostello;

import android.content.Intent;

class SplashTimerThread extends Thread
{
  final Splashscreen splashScreen;

  SplashTimerThread(Splashscreen splashscreen)
  {
    super();
     splashScreen = splashscreen;
  }


  @Override
  public void run() {
    try {
      int waited = 0;
      // Splash screen pause time
      while (waited < 3500) {
        sleep(100);
        waited += 100;
      }
      Intent intent = new Intent(splashScreen,WelcomeActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      splashScreen.startActivity(intent);
      splashScreen.finish();

    } catch(InterruptedException e) {
      // do nothing
    } finally {
      // This also runs on interrupt, so the splash screen closes even when the wait is cut short.
      splashScreen.finish();
    }
  }
}
