// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX, an AAR no registry here serves): shows
// one page of its adapter at a time and tells its listeners which page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the current page instantiated, whereas the library also keeps a neighbour on each
 * side by default; it never calls onPageScrolled or onPageScrollStateChanged.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        /** The page is being scrolled. */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** A new page is selected. */
        void onPageSelected(int position);

        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private int shownItem = -1;
    private Object shownPage;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            removePage();
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.observers.add(this);
            showCurrent();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * Ignores smoothScroll and switches at once, where the library animates.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    void showCurrent() {
        removePage();
        if (adapter.getCount() == 0) {
            return;
        }
        currentItem = Math.min(currentItem, adapter.getCount() - 1);
        shownItem = currentItem;
        shownPage = adapter.instantiateItem(this, currentItem);
    }

    private void removePage() {
        if (shownPage != null) {
            adapter.destroyItem(this, shownItem, shownPage);
            shownPage = null;
        }
    }
}
