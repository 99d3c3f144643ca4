/*
 * Read-only iterator that walks sibling groups of a GroupTable from index up to end and yields a
 * TableRange for each. It records the table's version when created and fails through TableChecks
 * if the version later differs, or if the table is being written when the iterator is built. Each
 * step skips the current group's whole span, so nested groups are not visited.
 */
package unnamed;

import java.util.Iterator;

public final class TableIterator implements Iterator, MappedMarker {

    public final GroupTable table;

    public int index;

    public final int end;

    public final int modCount;

    public TableIterator(GroupTable table, int index, int endIndex) {
        this.table = table;
        this.end = endIndex;
        this.index = index;
        this.modCount = table.version;
        // Starting an iteration while a writer is active is rejected at once, not at the first
        // next call.
        if (table.writing) {
            TableChecks.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.table;
        int currentVersion = table.version;
        int expectedVersion = this.modCount;
        if (currentVersion != expectedVersion) {
            TableChecks.throwConcurrentModification();
        }
        int current = this.index;
        // Each group takes five ints; the fourth one holds the distance to the next sibling.
        this.index = table.groups[(current * 5) + 3] + current;
        return new TableRange(table, current, expectedVersion);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
