/*
 * Stand-in for the support library's ViewPager, with the members that the screens call: it
 * shows the adapter's page for the current item and tells its listeners when that item changes.
 * Pages change through setCurrentItem; it does not swipe.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    private final ArrayList<ea> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        show(item);
        for (ea listener : listeners) {
            listener.a(item);
        }
    }

    public void a(ea listener) {
        listeners.add(listener);
    }

    private void show(int item) {
        if (page != null) {
            adapter.destroyItem(this, currentItem, page);
        }
        currentItem = item;
        page = adapter.instantiateItem(this, item);
    }
}
