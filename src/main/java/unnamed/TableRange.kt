/*
 * Iterable view over one group's children in a TableStore, tied to the table version it was
 * created with. Iteration fails if the table has changed since, and equality compares table, index
 * and version.
 */
package unnamed

internal class TableRange(val table: TableStore, val index: Int, val version: Int) :
    Iterable<Int>, TableEntry {
    override fun iterator(): Iterator<Int> {
        // A version mismatch means the table changed after this range was made.
        if (table.version != version) {
            TableErrors.concurrentModification()
        }
        table.validateIndex(index)
        // iterates the children, which end at the group's stored size
        return TableIterator(table, index + 1, index + table.groups[index * 5 + 3])
    }

    override fun equals(other: Any?): Boolean =
        other is TableRange && other.index == index && other.version == version && other.table == table

    /**
     * Version is left out of the hash; equal ranges still hash alike.
     */
    override fun hashCode(): Int = table.hashCode() * 31 + index
}
