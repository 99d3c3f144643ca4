/*
 * Maps an index to its mirror position in a reversed view of a list, after a bounds check. An
 * out-of-range index throws IndexOutOfBoundsException naming the valid range. Both constructors
 * pass 0 to fd3.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ListIndexes extends fd3 {
    public ListIndexes() {
        super(0);
    }

    /**
     * Element indexes run from 0 to size-1; for example, size 5 maps 1 to 3. An empty list rejects
     * every index.
     */
    public static final int reverseElementIndex(List list, int i) {
        if (i < 0 || i > list.size() - 1) {
            StringBuilder sb = new StringBuilder("Element index ");
            sb.append(i);
            sb.append(" must be in range [");
            sb.append(new IntRange(0, list.size() - 1, 1));
            sb.append("].");
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return (list.size() - 1) - i;
    }

    /**
     * Position indexes also allow size itself; for example, size 5 maps 0 to 5 and 5 to 0.
     */
    public static final int reversePositionIndex(List list, int i) {
        if (i < 0 || i > list.size()) {
            StringBuilder sb = new StringBuilder("Position index ");
            sb.append(i);
            sb.append(" must be in range [");
            sb.append(new IntRange(0, list.size(), 1));
            sb.append("].");
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return list.size() - i;
    }

    public ListIndexes(int i) {
        super(0);
    }
}
