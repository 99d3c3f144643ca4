/*
 * Adds an onNestedScroll variant that takes five ints and an int array to the nested-scroll
 * callback.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollCallback
{
    void onNestedScroll(final View p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int[] p6);
}
