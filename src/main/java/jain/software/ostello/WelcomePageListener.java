package jain.software.ostello;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageListener implements ViewPager.OnPageChangeListener
{
   final WelcomeActivity welcome;

  WelcomePageListener(WelcomeActivity welcome)
  {
    super();
     this.welcome = welcome;
  }

  @Override
  public void onPageSelected(int index)
  {
    welcome.addBottomDots(index);

    // changing the next button text 'NEXT' / 'OK'
    if (index == welcome.slideLayouts.length - 1) {
      // last page. make button text to OK
      welcome.nextButton.setText("OK");
      welcome.skipButton.setVisibility(View.GONE);
    } else {
      // still pages are left
      welcome.nextButton.setText( welcome.getString(R.string.next));
      welcome.skipButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPageScrolled(int index, float xOffset, int xOffsetPixels)
  {
  }

  @Override
  public void onPageScrollStateChanged(int index)
  {
  }
}
