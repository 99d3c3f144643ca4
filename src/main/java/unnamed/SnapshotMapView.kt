/*
 * Presents a SnapshotStateMap2 as a mutable set whose reads and single removals delegate to the
 * map. Bulk value removals and every retainAll build a new PersistentMap from the readable record,
 * read under lock. They then install it with SnapshotStateMap2.applyUpdate under snapshotLock,
 * retry while that reports failure and notify the current snapshot of each write attempt. Adding
 * is unsupported in every mode, and entry-mode removal goes by key alone.
 */
package unnamed

// Set view over a SnapshotStateMap2: mode 0 views the entries, 1 the keys, otherwise the values.
class SnapshotMapView(
    val map: SnapshotStateMap2<Any?, Any?>,
    val mode: Int
) : MutableSet<Any?> {
    /**
     * Size is the map's size in every mode; the values view counts duplicate values once per key.
     */
    override val size: Int
        get() = map.size

    /**
     * Mode 0 casts first, so a non-entry argument fails with ClassCastException before the
     * unsupported error.
     */
    override fun add(element: Any?): Boolean {
        when (mode) {
            0 -> {
                element as Map.Entry<*, *>
                throw unsupported()
            }

            1 -> throw unsupported()
            else -> throw unsupported()
        }
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw unsupported()
    }

    /**
     * The iterator walks the entries of map.buildEntries().map, and mode is passed along to
     * MapEntryIterator.
     */
    override fun iterator(): MutableIterator<Any?> {
        return MapEntryIterator(map, map.buildEntries().map.entries.iterator(), mode)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return when (mode) {
            // Each element is cast to an entry here, so a non-entry element throws instead of
            // returning false as contains does.
            0 -> elements.all { contains(it as Map.Entry<*, *>) }
            1 -> elements.all { map.containsKey(it) }
            else -> elements.all { map.containsValue(it) }
        }
    }

    override fun contains(element: Any?): Boolean {
        return when (mode) {
            0 -> {
                // Only MutableMap.MutableEntry elements can match; the entry's value is compared
                // with the map's value for that key.
                if (element is MutableMap.MutableEntry<*, *>) map[element.key] == element.value else false
            }

            1 -> map.containsKey(element)
            else -> map.containsValue(element)
        }
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }


    /**
     * Clearing any view empties the underlying map.
     */
    override fun clear() {
        map.clear()
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var modified = false
        when (mode) {
            0 -> {
                for (element in elements) {
                    element as Map.Entry<*, *>
                    // Entries are removed by key alone; the entry's value is not compared with the
                    // stored value.
                    if (map.remove(element.key) != null) modified = true
                }
            }

            1 -> {
                for (element in elements) {
                    if (map.remove(element) != null) modified = true
                }
            }

            else -> {
                // Elements are copied into a set so each membership check during the scan is a
                // hash lookup.
                val elementsSet = elements.toSet()
                do {
                    val oldMap: PersistentMap<Any?, Any?>
                    val oldVersion: Int
                    // Map and modCount are read together under lock, so the version handed to
                    // applyUpdate matches the map the builder starts from.
                    synchronized(lock) {
                        @Suppress("UNCHECKED_CAST")
                        val out = (map.firstStateRecord as StateMapStateRecord<Any?, Any?>).readable()
                        oldMap = out.map
                        oldVersion = out.modCount
                    }
                    val builder = oldMap.builder()
                    // Matches come from the live entries, but removals go into the builder copy;
                    // modified stays true across retries once set.
                    for (entry in map.entries) {
                        if (elementsSet.contains(entry.value)) {
                            builder.remove(entry.key)
                            modified = true
                        }
                    }
                    val newState: PersistentMap<Any?, Any?> = builder.build()
                    // When nothing matched, the method returns before any write. For example, with
                    // {1:"a", 2:"b"}, removeAll(["c"]) leaves the builder equal to oldMap and
                    // returns false.
                    if (newState == oldMap) return modified

                    @Suppress("UNCHECKED_CAST")
                    val first = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                    var success: Boolean
                    val current: Snapshot
                    // applyUpdate gets the version read earlier; a false result sends the loop
                    // back to reread the record and rebuild from scratch.
                    synchronized(snapshotLock) {
                        current = currentSnapshot()
                        val result = SnapshotStateMap2.applyUpdate(
                            map,
                            first.writable(map, current),
                            oldVersion,
                            newState
                        )
                        success = result
                    }
                    // notifyWrite runs outside snapshotLock and on every attempt, including ones
                    // applyUpdate rejected.
                    current.notifyWrite(map)
                } while (!success)
            }
        }
        return modified
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var changed = false
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshotStateMapView = (elements as Collection<Map.Entry<Any?, Any?>>).associateBy({ it.key }, { it.value })
                do {
                    val oldMap: PersistentMap<Any?, Any?>
                    val oldVersion: Int
                    synchronized(lock) {
                        @Suppress("UNCHECKED_CAST")
                        val out = (map.firstStateRecord as StateMapStateRecord<Any?, Any?>).readable()
                        oldMap = out.map
                        oldVersion = out.modCount
                    }
                    val builder = oldMap.builder()
                    for (entry in map.entries) {
                        // An entry survives only if its key is present and its value is equal.
                        if (!snapshotStateMapView.containsKey(entry.key) || snapshotStateMapView[entry.key] != entry.value) {
                            builder.remove(entry.key)
                            changed = true
                        }
                    }
                    val newState: PersistentMap<Any?, Any?> = builder.build()
                    // Nothing to drop means no write and no notification.
                    if (newState == oldMap) return changed

                    @Suppress("UNCHECKED_CAST")
                    val first = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                    var success: Boolean
                    val current: Snapshot
                    synchronized(snapshotLock) {
                        current = currentSnapshot()
                        val result = SnapshotStateMap2.applyUpdate(
                            map,
                            first.writable(map, current),
                            oldVersion,
                            newState
                        )
                        success = result
                    }
                    current.notifyWrite(map)
                } while (!success)
                // changed reports whether any entry was dropped in any attempt.
                return changed
            }

            // The keys view delegates to retainKeys, which runs the same read-build-apply loop
            // keyed on keys.
            1 -> return retainKeys(elements)
            else -> {
                // Values are kept by membership. With {1:"a", 2:"b", 3:"a"}, retaining ["a"]
                // removes only key 2.
                val elemSet = elements.toSet()
                do {
                    val oldMap: PersistentMap<Any?, Any?>
                    val oldVersion: Int
                    synchronized(lock) {
                        @Suppress("UNCHECKED_CAST")
                        val out = (map.firstStateRecord as StateMapStateRecord<Any?, Any?>).readable()
                        oldMap = out.map
                        oldVersion = out.modCount
                    }
                    val builder = oldMap.builder()
                    for (entry in map.entries) {
                        if (!elemSet.contains(entry.value)) {
                            builder.remove(entry.key)
                            changed = true
                        }
                    }
                    val newState: PersistentMap<Any?, Any?> = builder.build()
                    // An unchanged builder returns early, as in the other loops.
                    if (newState == oldMap) return changed

                    @Suppress("UNCHECKED_CAST")
                    val first = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                    var success: Boolean
                    val current: Snapshot
                    synchronized(snapshotLock) {
                        current = currentSnapshot()
                        val result = SnapshotStateMap2.applyUpdate(
                            map,
                            first.writable(map, current),
                            oldVersion,
                            newState
                        )
                        success = result
                    }
                    current.notifyWrite(map)
                } while (!success)
                return changed
            }
        }
    }

    /**
     * Keeps only keys found in elements; an empty collection removes every key, and a collection
     * holding all keys returns false without writing.
     */
    private fun retainKeys(elements: Collection<Any?>): Boolean {
        val elementsSet = elements.toSet()
        var changed = false
        do {
            val oldMap: PersistentMap<Any?, Any?>
            val oldVersion: Int
            synchronized(lock) {
                @Suppress("UNCHECKED_CAST")
                val out = (map.firstStateRecord as StateMapStateRecord<Any?, Any?>).readable()
                oldMap = out.map
                oldVersion = out.modCount
            }
            val builder = oldMap.builder()
            for (entry in map.entries) {
                if (!elementsSet.contains(entry.key)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newState: PersistentMap<Any?, Any?> = builder.build()
            // No key removed means the map stays as it was and false is returned.
            if (newState == oldMap) return changed

            @Suppress("UNCHECKED_CAST")
            val first = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
            var success: Boolean
            val current: Snapshot
            synchronized(snapshotLock) {
                current = currentSnapshot()
                val result = SnapshotStateMap2.applyUpdate(
                    map,
                    first.writable(map, current),
                    oldVersion,
                    newState
                )
                success = result
            }
            // The current snapshot is notified after each attempt, before the loop checks success.
            current.notifyWrite(map)
        } while (!success)
        return changed
    }


    /**
     * Single removal goes straight to the map without the retry loop used by the bulk operations.
     */
    override fun remove(element: Any?): Boolean {
        return when (mode) {
            0 -> {
                // Only a MutableMap.MutableEntry removes anything, and only its key is used.
                if (element is MutableMap.MutableEntry<*, *>) map.remove(element.key) != null
                else false
            }

            1 -> map.remove(element) != null
            else -> {
                // Only the first entry with an equal value is removed. With {1:"a", 3:"a"},
                // remove("a") drops one key, chosen by the order of map.entries.
                val entry = map.entries.firstOrNull { it.value == element }
                if (entry != null) {
                    map.remove(entry.key)
                    true
                } else {
                    false
                }
            }
        }
    }
}
