/*
 * Represents one selectable entry by index, with optional offsets and anchors, and counts as
 * selected while it is in a shared list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionItem implements Selectable {
    public final int index;
    public final List items;
    public Float startOffset;
    public Float endOffset;
    public ScrollAxisRange startAnchor;
    public ScrollAxisRange endAnchor;

    public final int getIndex() {
        return this.index;
    }

    public final void setStartAnchor(ScrollAxisRange startAnchor) {
        this.startAnchor = startAnchor;
    }

    public final void setEndAnchor(ScrollAxisRange endAnchor) {
        this.endAnchor = endAnchor;
    }

    @Override
    public final boolean isSelected() {
        // No equals override exists here, so contains matches this exact instance, not another
        // item with the same index.
        return this.items.contains(this);
    }

    public SelectionItem(int index, ArrayList items) {
        this.index = index;
        // The list reference is kept, not copied, so later changes to it by other code change what
        // isSelected returns.
        this.items = items;
        this.startOffset = null;
        this.endOffset = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }
}
