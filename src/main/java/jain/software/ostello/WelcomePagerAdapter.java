/*
 * Pager adapter that inflates one of WelcomeActivity's slide layouts per page. slideLayouts must
 * be set before the adapter is attached, because getCount reads it.
 */
package jain.software.ostello;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WelcomePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    final WelcomeActivity welcome;

  public WelcomePagerAdapter(WelcomeActivity welcomeactivity)
  {
    super();
    welcome = welcomeactivity;
  }

  @Override
    public int getCount() {
        return welcome.slideLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj){
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        inflater = (LayoutInflater) welcome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated view is added to the container and returned as the page key, which is why
        // isViewFromObject compares by identity and destroyItem can cast the key back to a View.
        View view = inflater.inflate(welcome.slideLayouts[position],container,false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        View view = (View)object;
        container.removeView(view);
    }

}
