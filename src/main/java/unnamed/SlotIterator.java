/*
 * Iterator tied to a GroupTable, a start index and an anchor. It records the table's version at
 * construction in expectedVersion. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterator, MarkerInterface6 {
    public int index;
    public final GroupTable table;
    public final int start;
    public final GroupAnchor anchor;
    public final int expectedVersion;

    public SlotIterator(GroupTable slotTable, int start, ClassRef kClass, GroupAnchor anchor) {
        this.table = slotTable;
        this.start = start;
        this.anchor = anchor;
        // This snapshot is taken once, so later changes to table.version do not update it.
        this.expectedVersion = slotTable.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
