// Stand-in for the page-change listener of androidx.viewpager.widget.ViewPager (AndroidX), under the
// short names the files use: b_2 is the pager, h_2 its OnPageChangeListener.
package b.b0.a;

public final class b_2 {

    public interface h_2 {
        /** The page is being scrolled. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** The scroll state changed. */
        void b(int state);

        /** A new page is selected. */
        void c(int position);
    }
}
