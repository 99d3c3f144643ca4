/*
 * Orders ColumnBuffer objects by the position their key has in the selector. Modes 0 and 1 sort
 * ascending, while mode 2 and any other value sort descending by swapping the two arguments.
 */
package unnamed;

import java.util.Comparator;

public final class KeySelectorComparator implements Comparator {
    public final int mode;
    public final KeyIndexer selector;

    public KeySelectorComparator(KeyIndexer selector, int mode) {
        this.mode = mode;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                ColumnBuffer left = (ColumnBuffer) a;
                ColumnBuffer right = (ColumnBuffer) b;
                // Positions are compared with Integer.compareTo, so nothing overflows. Keys at
                // positions 2 and 5 give a negative result here, which puts a first.
                return ((Comparable) Integer.valueOf(this.selector.indexOf(left.getKey())))
                        .compareTo(Integer.valueOf(this.selector.indexOf(right.getKey())));
            }
            case 1: {
                ColumnBuffer left = (ColumnBuffer) a;
                ColumnBuffer right = (ColumnBuffer) b;
                return ((Comparable) Integer.valueOf(this.selector.indexOf(left.getKey())))
                        .compareTo(Integer.valueOf(this.selector.indexOf(right.getKey())));
            }
            case 2: {
                // reversed order
                ColumnBuffer left = (ColumnBuffer) b;
                ColumnBuffer right = (ColumnBuffer) a;
                return ((Comparable) Integer.valueOf(this.selector.indexOf(left.getKey())))
                        .compareTo(Integer.valueOf(this.selector.indexOf(right.getKey())));
            }
            default: {
                // Same reversal as mode 2: for positions 2 and 5 the result is positive, so b
                // sorts first.
                ColumnBuffer left = (ColumnBuffer) b;
                ColumnBuffer right = (ColumnBuffer) a;
                return ((Comparable) Integer.valueOf(this.selector.indexOf(left.getKey())))
                        .compareTo(Integer.valueOf(this.selector.indexOf(right.getKey())));
            }
        }
    }
}
