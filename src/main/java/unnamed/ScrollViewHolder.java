/*
 * Holds one NestedScrollView reference set at construction, with no behaviour of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHolder 
{
	public final NestedScrollView scrollView;

	public ScrollViewHolder(final NestedScrollView scrollView) {
		this.scrollView = scrollView;
	}
}
