/*
 * Feeds a ViewPager one ImageView per DocumentItem. Glide loads the page's imagePath when the
 * pager asks for that position, and the view is removed when the pager drops it. The view itself
 * is the key object returned to the pager, which is why isViewFromObject compares by identity.
 */
package app.scanner.editor.toolbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.scanner.editor.model.DocumentItem;

/**
 * A document's pages in a pager, each page its image.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<DocumentItem> pages;

    public PreviewPagerAdapter(Activity activity, ArrayList<DocumentItem> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built on every call and none is reused, so paging back to a page loads its
        // image through Glide again.
        ImageView page = new ImageView(activity);
        Glide.with(activity).load(pages.get(position).imagePath).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
