/*
 * Measures all children with the same constraints and sizes itself to the widest and tallest of
 * them, then publishes that size through the shared CounterStateHolder. Lookahead passes always
 * write the size. Ordinary passes write it only until a lookahead pass has been seen, after which
 * lookaheadDone stays true for the life of this policy. Each of the four intrinsic methods returns
 * the largest value its IndexMapper call gives across the children, or 0 when there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements MeasurePolicy {
	/**
	 * Set on the first lookahead pass and never cleared here.
	 */
	public boolean lookaheadDone;
	public final CounterStateHolder state;

    public OverlayMeasurePolicy(CounterStateHolder counterStateHolder) {
        this.state = counterStateHolder;
    }

	@Override
    public final MeasureResult measure(Paginator paginator, List list, long constraints) {
        int maxWidth = 0;
        int maxHeight = 0;
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // Every child receives the incoming constraints unchanged; no child is sized against
            // another.
            IntPair3 placeable = ((Measurable) list.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }
        boolean lookingAhead = paginator.isLookingAhead();
        CounterStateHolder counterStateHolder = this.state;
        // Width in the high 32 bits, height in the low 32 bits
        if (lookingAhead) {
            this.lookaheadDone = true;
            // For example, width 100 and height 50 pack to 100 × 2^32 + 50 = 429496729650. Masking
            // the height with 0xFFFFFFFF stops a negative int from filling the high bits through
            // sign extension.
            counterStateHolder.sizeState.setValue(new PackedSize((maxHeight & 4294967295L) | ((long) maxWidth) << 32));
        } else if (!this.lookaheadDone) {
            counterStateHolder.sizeState.setValue(new PackedSize((4294967295L & maxHeight) | ((long) maxWidth) << 32));
        }
        PlaceableList placeableList = new PlaceableList(0, placeables);
        // With no children, both maxima stay 0 and the layout is 0 by 0.
        return Paginator.layout(paginator, maxWidth, maxHeight, placeableList);
    }

	@Override
	public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int width) {
        int value;
        // With no children the result is 0. Otherwise the first child seeds the maximum and the
        // loop covers indices 1 to size minus 1, so a single child returns its own value.
        if (list.isEmpty()) {
            return 0;
        }
        int maxValue = ((IndexMapper) list.get(0)).firstOffset(width);
        int lastIndex = list.size() - 1;
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                value = ((IndexMapper) list.get(index)).firstOffset(width);
                maxValue = Math.max(maxValue, value);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

	@Override
    public final int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int height) {
        int value;
        if (list.isEmpty()) {
            return 0;
        }
        // Same scan as maxIntrinsicHeight, using wrapIndex(height) for each child.
        int maxValue = ((IndexMapper) list.get(0)).wrapIndex(height);
        int lastIndex = list.size() - 1;
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                value = ((IndexMapper) list.get(index)).wrapIndex(height);
                maxValue = Math.max(maxValue, value);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

	@Override
	public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int width) {
        int value;
        if (list.isEmpty()) {
            return 0;
        }
        // Same scan again with secondOffset(width); like the max variants, it keeps the largest
        // child value.
        int maxValue = ((IndexMapper) list.get(0)).secondOffset(width);
        int lastIndex = list.size() - 1;
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                value = ((IndexMapper) list.get(index)).secondOffset(width);
                maxValue = Math.max(maxValue, value);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }

	@Override
	public final int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int height) {
        int value;
        if (list.isEmpty()) {
            return 0;
        }
        // Same scan with lastOffset(height), again keeping the largest value.
        int maxValue = ((IndexMapper) list.get(0)).lastOffset(height);
        int lastIndex = list.size() - 1;
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                value = ((IndexMapper) list.get(index)).lastOffset(height);
                maxValue = Math.max(maxValue, value);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return maxValue;
    }
}
