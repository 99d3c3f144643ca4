/*
 * Treats a map as a multimap whose entries hold either a single value or an ObjectArrayHolder of
 * values. addValue grows an entry from absent, to single, to list. removeValue takes values off
 * the null key one at a time and shrinks the entry back down. collectValues flattens every entry
 * into one list. The wrapper object itself only forwards equality, hashing and printing to the
 * map.
 */
package unnamed

class MultiValueMapWrapper constructor(
    val map: FloatHolder2
) {
    
    companion object {
        @JvmStatic
        fun addValue(map: FloatHolder2, key: Any?, value: Any?) {
            // A negative result means the key is absent, and its bitwise inverse is the slot to
            // fill. For example, -4 selects slot 3.
            val index = map.findInsertIndex(key)
            val exists = index < 0
            val previousValue = if (exists) null else map.values[index]

            // A present key whose stored value is null is overwritten with the new value rather
            // than wrapped.
            val newValue = previousValue?.let { oldValue ->
                when (oldValue) {
                    is ObjectArrayHolder -> {
                        oldValue.add(value)
                        oldValue
                    }
                    else -> {
                        // The second value for a key turns the single stored value into a
                        // two-element list holding the old value first.
                        val list = ObjectArrayHolder(2)
                        list.add(oldValue)
                        list.add(value)
                        list
                    }
                }
            } ?: value

            if (exists) {
                val realIndex = index.inv()
                map.keys[realIndex] = key
                map.values[realIndex] = newValue
            } else {
                map.values[index] = newValue
            }
        }

        @JvmStatic
        fun removeValue(map: FloatHolder2): Any?  {
            // Only the entry under the null key is read; a missing entry or a stored null returns
            // null and leaves the map unchanged.
            val value = map.get(null) ?: return null

            return when (value) {
                is ObjectArrayHolder -> {
                    val result = ObjectListHelpers.removeFirst(value)
                    if (value.isEmpty()) {
                        map.remove(null)
                    }

                    // A list left with one element collapses back to that single value, so later
                    // reads see the same shape addValue produces.
                    if (value.size == 1) {
                        val remaining = value.first()

                        map.set(null, remaining)
                    }

                    result
                }
                else -> {
                    // A single stored value is returned and its entry is removed entirely.
                    val single = value

                    map.remove(null)

                    single
                }
            }
        }

        @JvmStatic
        fun collectValues(map: FloatHolder2): ObjectArrayHolder {
            // An empty map yields the shared EMPTY instance instead of a new holder.
            return if (map.isEmpty()) {
                // EmptyList
                EmptyObjectList.EMPTY
            } else {
                val list = ObjectArrayHolder()

                val objects = map.values
                val metadata = map.metadata
                // Groups 0 through size minus 2 are scanned; fewer than two metadata words give an
                // empty result.
                val metadataCount = metadata.size - 2

                if (metadataCount >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slotBits = metadata[groupIndex].toULong()

                        // Skip groups whose eight slots are all empty or deleted
                        if ((slotBits.inv() shl 7).toLong() and
                            slotBits.toLong() and
                            -9187201950435737472 !=
                            -9187201950435737472
                        ) {
                            // Each group covers eight consecutive slots, so group 2 starts at slot
                            // 16.
                            val startIndex = groupIndex shl 3
                            // Only the group equal to metadataCount gets 7: the difference 0
                            // inverts to -1, and shifting that right by 31 gives 1. Earlier groups
                            // give a negative difference, which inverts to a non-negative number
                            // and shifts to 0, leaving 8.
                            val endIndex = 8 - ((groupIndex - metadataCount).inv() ushr 31)

                            var i = 0
                            while (i < endIndex) {
                                // A metadata byte below 0x80 marks a full slot
                                if ((slotBits.toLong() and 255L) < 128L) {
                                    val any = objects[startIndex + i]

                                    // List entries are flattened, so each of their elements
                                    // appears individually in the result.
                                    if (any is ObjectArrayHolder) {
                                        list.addAll(any)
                                    } else {
                                        list.add(any)
                                    }
                                }

                                // Shifting right by eight bits brings the next slot's metadata
                                // byte into the low byte.
                                slotBits = slotBits shr 8
                                ++i
                            }
                            // A group of fewer than eight slots is the last one, so scanning stops
                            // there.
                            if (endIndex != 8) {
                                break
                            }
                        }
                        if (groupIndex == metadataCount) {
                            break
                        }
                        ++groupIndex
                    }
                }

                list
            }
        }
    }

    /**
     * Equality and hash depend only on the wrapped map.
     */
    override fun equals(other: Any?): Boolean {
        return (
               other is MultiValueMapWrapper
               && map == other.map
               )
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "MultiValueMap(map=$map)"
    }

}
