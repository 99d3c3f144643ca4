/*
 * Forwards both change and invalidation notices from the observed data set to the held ViewPager.
 * In either case the pager refreshes its pages through dataSetChanged.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataSetObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataSetObserver(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
