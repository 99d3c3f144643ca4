/*
 * Layout change listener whose mode picks the action. For non-zero modes, it sizes and offsets a
 * SearchView's suggestion dropdown to line up with its dropdown anchor each time layout changes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.appsflyer.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final Object target;

    public SearchViewLayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView autoCompleteTextView = searchView.mSearchSrcTextView;
                View anchor = searchView.mDropDownAnchor;
                // Sizing waits until the anchor is wider than 1 pixel; for a narrower anchor the
                // dropdown is left untouched.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.mSearchPlate.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean layoutFlag = LayoutUtils.enabled;
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isRtl = searchView.getLayoutDirection() == 1;
                    int iconOffset = 0;
                    // When the view is iconified by default, space for the dropdown item icon and
                    // its text padding is added.
                    if (searchView.mIconifiedByDefault) {
                        iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                    }
                    // Fills rect with the padding of the dropdown background, so the popup's
                    // content can line up with the anchor.
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // In RTL the offset only cancels the background's left padding; in LTR it also
                    // aligns with the search plate's padding minus the icon space. For example,
                    // paddingLeft 16, rect.left 8 and icon 0 give an offset of 8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + iconOffset));
                    // The width is the anchor plus both background paddings and the icon space,
                    // minus the plate padding; for example, 300 + 8 + 8 + 0 - 16 gives 300.
                    autoCompleteTextView.setDropDownWidth((anchor.getWidth() + rect.left + rect.right + iconOffset) - paddingLeft);
                    return;
                }
                return;
        }
    }
}
