/*
 * Adapts a HashTable to MutableSet by forwarding each call to it. set and mutableSet reference the
 * same table, so every read and write goes to one shared state, and changes made through the
 * wrapper change that table. The bulk operations go element by element and report a change by
 * comparing the table's size before and after. retainAll walks the table's control words directly
 * and removes each full slot whose key is not in the given collection.
 */
package unnamed

internal class HashSetWrapper(set: HashTable) : MutableSet<Any?> {
    /**
     * The size is read from the table on every call and is never cached.
     */
    override val size: Int
        get() {
            return this.set.size
        }

    val set: HashTable

    val mutableSet: HashTable

    init {
        this.set = `set`
        this.mutableSet = `set`
    }

    override fun add(element: Any?): Boolean {
        return this.mutableSet.add(`element`)
    }

    /**
     * Returns true only if at least one insert grew the table; inserting elements that are already
     * present leaves the size unchanged, so adding [a, a] to a set that already holds a returns
     * false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val thisSize: Int = this.mutableSet.size
        val i: Iterator<*> = `elements`.iterator()
        while (i.hasNext()) {
            val `element` = i.next()
            this.mutableSet.insert(`element`)
        }
        return thisSize != this.mutableSet.size
    }

    override fun clear() {
        this.mutableSet.clear()
    }

    override fun contains(element: Any?): Boolean {
        return this.set.contains(`element`)
    }

    /**
     * Stops at the first missing element; an empty collection returns true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        var all: Boolean = true
        val i: Iterator<*> = `elements`.iterator()
        while (i.hasNext()) {
            val `element` = i.next()
            if (!(this.set.contains(`element`))) {
                all = false
                break
            }

        }
        return all
    }

    override fun equals(other: Any?): Boolean {
        if (this === `other`) {
            return true
        }
        // Only another HashSetWrapper whose table equals this one can be equal, so a plain Set
        // with the same elements is not.
        if (`other` == null || HashSetWrapper::class.java != (`other`.`javaClass`)) {
            return false
        }
        val that: HashSetWrapper = `other` as HashSetWrapper

        return this.set.equals(that.`set`)
    }

    override fun hashCode(): Int {
        return this.set.hashCode()
    }

    override fun isEmpty(): Boolean {
        return this.set.isEmpty
    }

    override fun iterator(): MutableIterator<Any?> {
        return HashSetIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        return this.mutableSet.remove(`element`)
    }

    /**
     * Just as in addAll, a change is reported only when discarding reduced the table's size.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val thisSize: Int = this.mutableSet.size
        val i: Iterator<*> = `elements`.iterator()
        while (i.hasNext()) {
            val `element` = i.next()
            this.mutableSet.discard(`element`)
        }
        return thisSize != this.mutableSet.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val table: HashTable = this.mutableSet
        val keys: Array<Any?> = table.slots
        val thisSize: Int = table.size
        val entryKeys: LongArray = table.control
        // i runs over control words 0 through entryKeys.size - 2, so the last word in the array is
        // never visited.
        val size: Int = entryKeys.size - 2
        if (size >= 0) {
            var i: Int = 0
            while (true) {
                var group: Long = entryKeys[i]
                // each group holds eight one-byte slot flags; groups whose slots are all empty are skipped
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // length is 8 for every group before the last and 7 for the last one. (i -
                    // size).inv() ushr 31 is 0 while i < size; when i == size, inv(0) = -1 and -1
                    // ushr 31 = 1.
                    val length: Int = 8 - ((i - size).inv() ushr 31)
                    var entryIdx: Int = 0
                    while (entryIdx < length) {
                        // A low byte below 128 marks a full slot. Shifting the group right by 8
                        // after each slot brings the next slot's flag down into the low byte.
                        if ((group and 255L) < 128L) {
                            // A slot's index is its group index times 8 plus its position in the
                            // group, so slot 3 of group 2 is index 19.
                            val index: Int = (i shl 3) + entryIdx
                            if (!`elements`.contains(keys[index])) {
                                table.removeAt(index)
                            }
                        }
                        group = group shr 8
                        entryIdx++
                    }
                    // A shortened final group ends the scan immediately.
                    if (length != 8) {
                        break
                    }

                }
                if (i == size) {
                    break
                }
                i++
            }
        }
        // Reports true only if at least one removeAt reduced the size.
        return thisSize != table.size
    }

    override fun toString(): String {
        return this.set.toString()
    }
}
