/*
 * A layout modifier node for a list that measures its child at the given constraints and places it
 * through LayoutApplier. It also answers whether more items lie beyond the current bounds in a
 * direction. Directions 1 and 2 work in any orientation. 5 and 6 give false for a Horizontal
 * orientation, and 3 and 4 give false for a Vertical one. Any other direction throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.Measurable;

public final class ModifierNode extends AttachableBase implements LayoutModifier, BeyondBoundsProvider {
    public static final ModifierNodeCompanion Companion = new ModifierNodeCompanion();
    /**
     * Supplies the item count used for the forward bound check.
     */
    public ModifierConfig listState;
    public ErrorHandler errorHandler;
    /**
     * Chooses which direction pairs are ignored. isForwardDirection instead reads the orientation
     * from resolveState.
     */
    public ModifierMode orientation;

    /**
     * Returns false early for a direction across the orientation. Otherwise it compares the bounds
     * with the list edges.
     */
    public final boolean hasMoreItemsInDirection(Interval2 bounds, final int direction) {
        if (!UiPanelUtils.intsEqual(direction, 5) && !UiPanelUtils.intsEqual(direction, 6)) {
            if (UiPanelUtils.intsEqual(direction, 3) || UiPanelUtils.intsEqual(direction, 4)) {
                if (this.orientation == ModifierMode.Vertical) {
                    return false;
                }
            } else if (!UiPanelUtils.intsEqual(direction, 1) && !UiPanelUtils.intsEqual(direction, 2)) {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
        } else if (this.orientation == ModifierMode.Horizontal) {
            return false;
        }
        // Forward checks the end against the last index, and backward checks the start against 0.
        // For example, with 10 items and bounds 3..9, forward gives 9 < 9, which is false, and
        // backward gives 3 > 0, which is true.
        return this.isForwardDirection(direction) ? bounds.end < this.listState.count() - 1 : bounds.start > 0;
    }

    /**
     * 1 and 5 mean backward, and 2 and 6 mean forward. 3 and 4 depend on the resolved
     * orientation's ordinal and swap with it.
     */
    public final boolean isForwardDirection(int direction) {
        if (UiPanelUtils.intsEqual(direction, 1)) {
            return false;
        }
        if (UiPanelUtils.intsEqual(direction, 2)) {
            return true;
        }
        if (UiPanelUtils.intsEqual(direction, 5)) {
            return false;
        }
        if (UiPanelUtils.intsEqual(direction, 6)) {
            return true;
        }
        // Ordinal 0 makes 3 backward, ordinal 1 makes it forward, and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (UiPanelUtils.intsEqual(direction, 3)) {
            int i = LayoutNodeUtils.resolveState(this).orientation.ordinal();
            if (i == 0) {
                return false;
            }
            if (i == 1) {
                return true;
            }
            throw new NoWhenBranchMatchedException();
        }
        // The mirror of direction 3: ordinal 0 is forward and 1 is backward.
        if (UiPanelUtils.intsEqual(direction, 4)) {
            int i = LayoutNodeUtils.resolveState(this).orientation.ordinal();
            if (i == 0) {
                return true;
            }
            if (i == 1) {
                return false;
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
    }

    @Override
    public final LayoutResult measure(Paginator measureScope, Measurable measurable, long constraints) {
        final IntPair3 measured = measurable.measure(constraints);
        // The layout takes the child's measured width and height, so this node adds no size of its
        // own.
        return Paginator.layout(measureScope, measured.first, measured.second, new LayoutApplier(measured, 2));
    }
}
