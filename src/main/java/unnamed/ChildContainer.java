/*
 * Holds child widgets in a growable array and hands them to a group. addChild appends, and
 * collectChildren first registers each child in the group's members, then passes each child to
 * GroupResolver.collect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ChildContainer extends LayoutWidget {
    /**
     * Starts with room for four; childCount, not the array length, marks the part in use.
     */
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void addChild(LayoutWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        int i = this.childCount;
        int next = i + 1;
        LayoutWidget[] current = this.children;
        // Doubles capacity when full, so the fifth child grows the array from 4 to 8; duplicates
        // are appended like any other widget.
        if (next > current.length) {
            this.children = (LayoutWidget[]) Arrays.copyOf(current, current.length * 2);
        }
        LayoutWidget[] grown = this.children;
        int count = this.childCount;
        grown[count] = widget;
        this.childCount = count + 1;
    }

    public final void collectChildren(int i, ChildGroup group, ArrayList list) {
        for (int j = 0; j < this.childCount; j++) {
            LayoutWidget widget = this.children[j];
            if (!group.members.contains(widget)) {
                group.members.add(widget);
            }
        }
        // Runs only after every child is in group.members.
        for (int k = 0; k < this.childCount; k++) {
            GroupResolver.collect(this.children[k], i, list, group);
        }
    }

    public void reset() {
    }
}
