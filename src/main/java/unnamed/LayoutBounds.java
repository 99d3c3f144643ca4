package unnamed;

import java.util.ArrayList;

public final class LayoutBounds {
    /**
     * Returns the smallest position reached from the given node, following
     * dependent nodes of other parents and, for the last node of its parent,
     * the parent's first node.
     */
    public static long computeMinPosition(s85 child1, long currentPos) {
        final tsk parent = child1.d;
        ArrayList<n85> children = child1.k;
        // A parent of type wp9 ends the walk, so the position passed in comes back unchanged.
        if (parent instanceof wp9) {
            return currentPos;
        }

        long minPosition = currentPos;
        for (int i = 0, numChildren2 = children.size(); i < numChildren2; i++) {
            n85 grandChild = children.get(i);
            if (grandChild instanceof s85) {
                s85 child2 = (s85) grandChild;
                if (child2.d == parent) {
                    // nodes of the same parent are not followed
                    continue;
                }
                // The offset f is relative to this node. For example, currentPos 100 and f -30
                // continue the walk at 70.
                long absolutePosition = currentPos + child2.f;
                minPosition = Math.min(minPosition,
                        computeMinPosition(child2, absolutePosition));
            }
        }

        s85 firstChild = parent.h;
        s85 lastChild = parent.i;
        // Only the last node of a parent wraps to the parent's first node, after moving into the
        // parent's local frame. For example, currentPos 50, j() 20 and first node f 5 give local
        // 30 and bound 25.
        if (child1 == lastChild) {
            long localOffsetWithinParent = currentPos - parent.j();
            long localOffsetWithinTextFiledParent = firstChild.f;

            long lastChildBound = localOffsetWithinParent - localOffsetWithinTextFiledParent;

            minPosition = Math.min(minPosition,
                    computeMinPosition(firstChild, localOffsetWithinParent));

            minPosition = Math.min(minPosition, lastChildBound);
        }

        return minPosition;
    }

    /**
     * Returns the largest position reached from the given node, following
     * dependent nodes of other parents and, for the first node of its parent,
     * the parent's last node.
     */
    public static long computeMaxPosition(s85 child1, long currentPos) {
        final tsk parent = child1.d;
        ArrayList<n85> children = child1.k;
        if (parent instanceof wp9) {
            return currentPos;
        }

        long maxPosition = currentPos;
        for (int i = 0, size = children.size(); i < size; i++) {
            n85 grandChild = children.get(i);
            if (grandChild instanceof s85) {
                s85 child2 = (s85) grandChild;
                if (child2.d == parent) {
                    // nodes of the same parent are not followed
                    continue;
                }
                long absolutePosition = currentPos + child2.f;
                maxPosition = Math.max(maxPosition,
                        computeMaxPosition(child2, absolutePosition));
            }
        }

        s85 firstChild = parent.h;
        s85 lastChild = parent.i;
        // This mirrors the minimum case. Only the first node wraps to the last node, and j() is
        // added here rather than subtracted. For example, currentPos 10, j() 20 and last node f 5
        // give local 30 and bound 25.
        if (child1 == firstChild) {
            long localOffsetWithinParent = currentPos + parent.j();
            long localOffsetWithinTextFiledParent = lastChild.f;

            long lastChildBound = localOffsetWithinParent - localOffsetWithinTextFiledParent;

            maxPosition = Math.max(maxPosition,
                    computeMaxPosition(lastChild, localOffsetWithinParent));

            maxPosition = Math.max(maxPosition, lastChildBound);
        }

        return maxPosition;
    }

    public tsk rootNode;
    public ArrayList segments;
}
