/*
 * Holds a group of layout items with their shared span and places each one, reading its size at a
 * slot chosen by the running sum of weights.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class LayoutGroup {

    public final LazyLayoutItem[] children;
    public final int groupId;
    public final int maxSpan;
    public final int offset;
    public final int totalSpan;
    public final SizeHolder sizes;
    public final List weights;

    public LayoutGroup(int groupId, LazyLayoutItem[] children, SizeHolder sizes, List weights, int offset) {
        this.groupId = groupId;
        this.children = children;
        this.sizes = sizes;
        this.weights = weights;
        this.offset = offset;
        int maxSpan = 0;
        for(LazyLayoutItem child : children) {
            maxSpan = Math.max(maxSpan, child.mainAxisSize);
        }

        this.maxSpan = maxSpan;
        // totalSpan is the largest child size plus offset, floored at zero: sizes 10 and 30 with
        // offset 5 give 35, and offset -40 gives 0.
        maxSpan = this.maxSpan + this.offset;
        if(maxSpan < 0) {
            maxSpan = 0;
        }

        this.totalSpan = maxSpan;
    }

    public final LazyLayoutItem[] layoutChildren(int mainAxisOffset, int crossAxisOffset, int maxSize) {
        int position = 0;
        LazyLayoutItem[] items = this.children;

        for(int i = 0; i < items.length; ++i) {
            // Weights are cast to int and summed, so sizes is read at the running position, not at
            // i: weights 1 then 2 read slots 0 and 1.
            int span = (int)((Weight)this.weights.get(i)).weight;
            items[i].setPosition(mainAxisOffset, ((int[])this.sizes.values)[position], crossAxisOffset, maxSize, this.groupId, position);
            Unit unit = Unit.INSTANCE;
            position += span;
        }

        return items;
    }
}
