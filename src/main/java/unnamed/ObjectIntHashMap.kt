package unnamed

import kotlin.math.max

/**
 * Open-addressing hash map from object keys to primitive int values.
 */
class ObjectIntHashMap(
    initialCapacity: Int = 6
) {

    // Capacity of the table, also used as the probe mask
    @PublishedApi
    internal var capacityMask = 0

    // Number of entries in the map
    var size: Int = 0
        private set

    // Number of slots we can still fill without needing to rehash
    private var growthLeft = 0

    // One control byte per slot: 0x80 empty, 0xFE deleted, 0xFF sentinel, otherwise the low 7 hash bits
    @PublishedApi
    internal var controlBytes: LongArray = CapacityUtils.EMPTY_LONGS

    @PublishedApi
    internal var keys: Array<Any?> = ContextUtils.EMPTY_OBJECTS

    @PublishedApi
    internal var values: IntArray = IntArrays2.EMPTY_INTS

    init {
        // Zero is accepted; a negative capacity throws IllegalArgumentException.
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocateCapacity(CapacityUtils.capacityFor(initialCapacity))
    }

    fun clear() {
        size = 0

        // The shared empty array is never written to.
        if (controlBytes !== CapacityUtils.EMPTY_LONGS) {
            // Every byte becomes 0x80 (empty). The fill also wipes the sentinel, so the next
            // statement writes 0xFF back at index capacityMask.
            controlBytes.fill(-0x7f7f7f7f7f7f7f80L)
            controlBytes[capacityMask shr 3] = controlBytes[capacityMask shr 3] and
                (0xFFL shl ((capacityMask and 0x7) shl 3)).inv() or
                (0xFFL shl ((capacityMask and 0x7) shl 3))
        }
        // Drops key references. Values are left as they are because empty control bytes hide them.
        keys.fill(null, 0, capacityMask)

        // Reset our budget for filling slots before we allocate a bigger map
        growthLeft = CapacityUtils.growthLimit(capacityMask) - size
    }

    /**
     * Finds a slot into which a new entry can be stored without needing to rehash.
     */
    @PublishedApi
    internal fun findEmptySlot(hash1: Int): Int {
        // Returns the first empty or deleted slot on the probe sequence of hash1, never the
        // sentinel. It only returns once it finds such a slot, so the table must hold one.
        val mask = capacityMask
        var index: Int = hash1 and mask

        var step = 8

        // We look for an empty or deleted control byte to insert this key
        while (true) {
            val shift = (index and 0x7) shl 3
            // Reads 8 control bytes starting at index even when index is mid-group, for example
            // index 10 gives shift 16 and bytes 10..17. The mask is all ones when shift > 0 and
            // zero when shift is 0, because a Long shl 64 shifts by 0 and would otherwise OR in
            // the whole next long.
            val word = ((controlBytes[(index shr 3) + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[index shr 3] ushr shift)

            // Flags bytes with bit 7 set and bit 0 clear: empty 0x80 and deleted 0xFE, but not the
            // sentinel 0xFF or full slots.
            val empty = word and (word.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (empty != 0L) {
                // The lowest flagged bit sits at 8k+7, so shr 3 gives byte k. The mask wraps
                // positions read from the mirror after the sentinel.
                return (index + (empty.countTrailingZeroBits() shr 3)) and mask
            }
            // Steps grow 8, 16, 24, so the group offsets from the start are 0, 8, 24, 48.
            index = (index + step) and mask
            step += 8
        }
    }

    /**
     * Returns the index at which [key] is stored in this map. If the key is absent, a slot is
     * claimed for it and the bit-wise complement of that slot is returned.
     */
    @PublishedApi
    internal fun findIndex(key: Any?): Int {
        // Null keys are allowed and hash as 0. The bits above 7 choose the starting slot, and the
        // low 7 bits go into the control byte.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val hash1 = spread ushr 7
        // hash2 is below 0x80, so it can equal only a full slot's byte, never empty, deleted or
        // sentinel.
        val hash2 = (spread and 0x7F).toLong()

        val mask = capacityMask
        var index: Int = hash1 and mask

        var step = 8

        // We look for the key in the table. Each group of slots is represented by a single long
        // in the control bytes, which determines which of the eight slots are filled and which
        // are not. If we find an empty slot in any group, we stop, as the key is not present.
        while (true) {
            val shift = (index and 0x7) shl 3
            val word = ((controlBytes[(index shr 3) + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[index shr 3] ushr shift)

            // XOR the control bytes against the lower 7 bits of our hash. A byte of the result is 0
            // where the control byte matches, and such zero bytes are found with:
            // ~v & (v - LSB) & MSB
            val matches = word xor (hash2 * 0x0101010101010101L)
            var m = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (m != 0L) {
                // We have a likely match, check if our key matches
                val eqIndex: Int = (index + (m.countTrailingZeroBits() shr 3)) and mask
                // The zero-byte trick can flag a neighbour of a true match, and different keys can
                // share 7 hash bits, so each candidate is confirmed with ==.
                if (keys[eqIndex] == key) {
                    return eqIndex
                }
                // Clears the lowest flagged byte to try the next candidate.
                m = m and (m - 1L)
            }

            // An empty slot in this group means the key is absent: insert it
            if (((word.inv() shl 6) and word and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // The test above flags bytes with bit 7 set and bit 1 clear, which is only 0x80,
                // so lookups run on past deleted slots and the sentinel. This search restarts at
                // the probe start and may reuse an earlier deleted slot.
                var firstEmpty = findEmptySlot(hash1)

                // No budget left and the chosen slot is not a deleted one: make room first
                if (growthLeft == 0 &&
                    ((controlBytes[firstEmpty shr 3] shr ((firstEmpty and 0x7) shl 3)) and 0xFFL) != 254L
                ) {
                    val capacity = capacityMask
                    // Rehash in place while size is at most 25/32 of capacity, for example up to
                    // 99 of 127. ULong keeps the products from overflowing Int. Otherwise the
                    // table grows.
                    if (capacity > 8 && size.toULong() * 32uL <= capacity.toULong() * 25uL) {
                        // Enough deleted slots: rehash in place instead of growing
                        val metadata = controlBytes
                        val slotKeys = keys
                        val slotValues = values
                        // (capacity + 7) shr 3 also covers the group holding the sentinel, which
                        // the conversion wipes.
                        val groupCount = (capacity + 7) shr 3
                        for (i in 0 until groupCount) {
                            // Full slots become deleted markers, free slots become empty
                            val msb = metadata[i] and -0x7f7f7f7f7f7f7f80L
                            metadata[i] = -0x101010101010102L and (msb.inv() + (msb ushr 7))
                        }
                        val length = metadata.size
                        // Writes 0xFF back as the top byte of this long, which is index capacity
                        // for capacities such as 7 or 15.
                        metadata[length - 2] = (metadata[length - 2] and 0xffffffffffffffL) or -0x100000000000000L
                        // Refreshes the mirror of the first group that follows the sentinel.
                        metadata[length - 1] = metadata[0]

                        var index1 = 0
                        while (index1 != capacity) {
                            val groupIndex = index1 shr 3
                            val slotShift = (index1 and 0x7) shl 3
                            val control = (metadata[groupIndex] shr slotShift) and 0xFFL
                            // Only bytes the conversion marked deleted still hold an entry that
                            // has not been placed.
                            if (control == 128L || control != 254L) {
                                index1++
                                continue
                            }
                            val movedHash = (slotKeys[index1]?.hashCode() ?: 0) * -862048943
                            val movedSpread = movedHash xor (movedHash shl 16)
                            val movedHash1 = movedSpread ushr 7
                            // Deleted bytes now also mark unplaced entries, so the target may hold
                            // one; that case is swapped below.
                            val target = findEmptySlot(movedHash1)
                            val probeStart = movedHash1 and capacity
                            // If both slots fall in the same probe group counted from the start
                            // (distance / 8), lookups reach the entry anyway, so it stays put.
                            if (((target - probeStart) and capacity) / 8 == ((index1 - probeStart) and capacity) / 8) {
                                // Already in the right group: just restore its control byte
                                metadata[groupIndex] = ((movedSpread and 0x7F).toLong() shl slotShift) or
                                    (metadata[groupIndex] and (0xFFL shl slotShift).inv())
                                // Keeps the mirror in step with group 0, with its top byte reading
                                // as empty.
                                metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                index1++
                                continue
                            }
                            val targetGroup = target shr 3
                            val targetControl = metadata[targetGroup]
                            val targetShift = (target and 0x7) shl 3
                            if (((targetControl shr targetShift) and 0xFFL) == 128L) {
                                // Move the entry to the empty slot
                                metadata[targetGroup] = ((0xFFL shl targetShift).inv() and targetControl) or
                                    ((movedSpread and 0x7F).toLong() shl targetShift)
                                metadata[groupIndex] = (metadata[groupIndex] and (0xFFL shl slotShift).inv()) or
                                    (128L shl slotShift)
                                slotKeys[target] = slotKeys[index1]
                                slotKeys[index1] = null
                                slotValues[target] = slotValues[index1]
                                slotValues[index1] = 0
                            } else {
                                // Swap with the entry in the target slot and process this slot again
                                metadata[targetGroup] = ((movedSpread and 0x7F).toLong() shl targetShift) or
                                    ((0xFFL shl targetShift).inv() and targetControl)
                                run {
                                    val tmp = slotKeys[target]
                                    slotKeys[target] = slotKeys[index1]
                                    slotKeys[index1] = tmp
                                }
                                run {
                                    val tmp = slotValues[target]
                                    slotValues[target] = slotValues[index1]
                                    slotValues[index1] = tmp
                                }
                                // Offsets the increment below so this slot is processed again with
                                // the entry swapped into it.
                                index1--
                            }
                            metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            index1++
                        }
                        // No deleted markers remain, so the full budget minus the live entries is
                        // available again.
                        growthLeft = CapacityUtils.growthLimit(capacityMask) - size
                    } else {
                        val newCapacity = CapacityUtils.nextCapacity(capacityMask)
                        val oldControlBytes = controlBytes
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = capacityMask

                        // Must run before reinsertion because findEmptySlot reads the new fields.
                        // It sets growthLeft from the unchanged size, so reinserted entries
                        // consume no budget.
                        allocateCapacity(newCapacity)

                        val newControlBytes = controlBytes
                        val newKeys = keys
                        val newValues = values
                        val newMask = capacityMask
                        // Copy every full slot into the new table
                        for (index1 in 0 until oldCapacity) {
                            // A byte below 128 (bit 7 clear) marks a full slot.
                            if (((oldControlBytes[index1 shr 3] shr ((index1 and 0x7) shl 3)) and 0xFFL) < 128L) {
                                val oldKey = oldKeys[index1]
                                val movedHash = (oldKey?.hashCode() ?: 0) * -862048943
                                val movedSpread = movedHash xor (movedHash shl 16)
                                val target = findEmptySlot(movedSpread ushr 7)
                                val targetGroup = target shr 3
                                val targetShift = (target and 0x7) shl 3
                                newControlBytes[targetGroup] =
                                    (newControlBytes[targetGroup] and (0xFFL shl targetShift).inv()) or
                                        ((movedSpread and 0x7F).toLong() shl targetShift)
                                // For the first slots of the table this updates the mirror long
                                // after the sentinel; for any other slot it rewrites that slot's
                                // own group.
                                newControlBytes[(((target - 7) and newMask) + (newMask and 0x7)) shr 3] =
                                    newControlBytes[targetGroup]
                                newKeys[target] = oldKey
                                newValues[target] = oldValues[index1]
                            }
                        }
                    }

                    // The table changed, so the slot picked earlier is stale.
                    firstEmpty = findEmptySlot(hash1)
                }
                size++
                val groupIndex = firstEmpty shr 3
                val slotShift = (firstEmpty and 0x7) shl 3
                val group = controlBytes[groupIndex]
                // Reusing a deleted slot costs no budget; only filling an empty slot does.
                growthLeft -= if (((group shr slotShift) and 0xFFL) == 128L) 1 else 0
                controlBytes[groupIndex] = (group and (0xFFL shl slotShift).inv()) or (hash2 shl slotShift)
                // Keeps the mirror in step, as during growth.
                controlBytes[(((firstEmpty - 7) and capacityMask) + (capacityMask and 0x7)) shr 3] =
                    controlBytes[groupIndex]
                // A negative result flags an insert: slot 0 gives -1 and slot 5 gives -6. The
                // caller must then store the key.
                return firstEmpty.inv()
            }
            index = (index + step) and mask
            step += 8
        }
    }

    /**
     * Returns the index at which [key] is stored in this map, or -1.
     */
    @PublishedApi
    internal fun indexOf(key: Any?): Int {
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val hash2 = (spread and 0x7F).toLong()
        val mask = capacityMask
        val p: Int = (spread ushr 7) and mask

        var index: Int = p

        var step = 8

        // Same probing as in findIndex, without inserting.
        while (true) {
            val shift = (index and 0x7) shl 3
            val word = ((controlBytes[(index shr 3) + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[index shr 3] ushr shift)

            val matches = hash2 * 0x0101010101010101L xor word
            var m = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (m != 0L) {
                val eqIndex: Int = ((m.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[eqIndex] == key) {
                    return eqIndex
                }
                m = m and (m - 1L)
            }

            // Stops only at an empty byte; deleted slots and the sentinel are passed over.
            if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }
            index = (index + step) and mask
            step += 8
        }
    }

    private fun allocateCapacity(capacity: Int) {
        // Any nonzero request gets at least 7 slots, which fill one long together with the
        // sentinel byte.
        val newCapacity = if (capacity > 0) {
            max(7, CapacityUtils.roundUpCapacity(capacity))
        } else {
            0
        }
        capacityMask = newCapacity

        val newControlBytes: LongArray
        if (newCapacity == 0) {
            newControlBytes = CapacityUtils.EMPTY_LONGS
        } else {
            // Room for the slots, the sentinel and a mirror of the first group, rounded up to
            // whole longs: capacity 7 needs 2 longs and capacity 15 needs 3.
            val groupCount = ((newCapacity + 15) and 7.inv()) shr 3
            newControlBytes = LongArray(groupCount)
            newControlBytes.fill(-0x7f7f7f7f7f7f7f80L, 0, groupCount)
        }
        controlBytes = newControlBytes

        // Mark the end of the table with the sentinel byte
        newControlBytes[newCapacity shr 3] = newControlBytes[newCapacity shr 3] and
            (0xFFL shl ((newCapacity and 0x7) shl 3)).inv() or
            (0xFFL shl ((newCapacity and 0x7) shl 3))

        // Counts the entries already present, so a grown table starts with their share of the
        // budget used.
        growthLeft = CapacityUtils.growthLimit(capacityMask) - size

        keys = arrayOfNulls<Any>(newCapacity)
        values = IntArray(newCapacity)
    }

    @PublishedApi
    internal fun put(
        value: Int,
        key: Any?
    ) {
        // Takes the value before the key. The key is written on both insert and update, so the
        // stored reference becomes the one passed last.
        var index = findIndex(key)

        if (index < 0) {
            index = index.inv()
        }

        keys[index] = key
        values[index] = value
    }

    /**
     * Removes the entry located at [index]
     */
    fun removeAt(index: Int) {
        // index must hold a live entry, and nothing here checks it. The slot becomes deleted
        // (0xFE) rather than empty so lookups probing past it do not stop early. growthLeft is
        // unchanged, so the slot counts as used until a rehash.
        size--
        controlBytes[index shr 3] =
            (254L shl ((index and 0x7) shl 3)) or
                (controlBytes[index shr 3] and (0xFFL shl ((index and 0x7) shl 3)).inv())

        controlBytes[
            (((index - 7) and capacityMask) + (capacityMask and 0x7)) shr 3
        ] = controlBytes[index shr 3]

        // The value stays in place; only the key reference is dropped.
        keys[index] = null
    }

    /**
     * Returns `true` if [other] is also an [ObjectIntHashMap] that contains the same
     * key/value pairs as this map.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ObjectIntHashMap) {
            return false
        }
        // With equal sizes, finding every key of this map with the same value in other is enough,
        // so no reverse pass is needed.
        if (other.size != size) {
            return false
        }

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        // The final long is the mirror and is left out of the scan.
        val lastGroup = controlBytes.size - 2
        for (i in 0..lastGroup) {
            var slot = controlBytes[i]

            // Skip groups in which every slot is empty or deleted
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds one slot fewer
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                // For i == lastGroup, (0).inv() ushr 31 is 1, giving 7. For earlier groups the
                // inverse is non-negative, giving 8.
                for (bit in 0 until bitCount) {
                    if ((slot and 0xFFL) < 128L) {
                        val index1 = (i shl 3) + bit
                        val key = keys[index1]
                        val value = values[index1]
                        val index2 = other.indexOf(key)
                        if (index2 < 0 || value != other.values[index2]) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                // Only the final group has bitCount 7, so the scan is complete.
                if (bitCount != 8) {
                    return true
                }
            }
        }
        return true
    }

    /**
     * Returns the hash code for this map. The hash code is the sum of the hash
     * codes of each entry in the map.
     */
    override fun hashCode(): Int {
        var hash = 0

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastGroup = controlBytes.size - 2
        for (i in 0..lastGroup) {
            var slot = controlBytes[i]

            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                for (bit in 0 until bitCount) {
                    if ((slot and 0xFFL) < 128L) {
                        val index = (i shl 3) + bit
                        val key = keys[index]
                        val value = values[index]
                        // Summing makes the result independent of slot order, so equal maps with
                        // different layouts hash alike. A null key adds 0.
                        hash += key.hashCode() xor value.hashCode()
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return hash
                }
            }
        }

        return hash
    }

    /**
     * Returns a string representation of this map. The string representation consists of
     * a list of key/value pairs in table order, enclosed in curly braces ("{}").
     * Adjacent elements are separated by the characters ", " (comma and space).
     * Each key/value pair is rendered as the key followed by an equals sign ("="),
     * followed by the associated value.
     */
    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val s = StringBuilder()
        s.append('{')

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastGroup = controlBytes.size - 2
        var index = 0
        for (i in 0..lastGroup) {
            var slot = controlBytes[i]

            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                for (bit in 0 until bitCount) {
                    if ((slot and 0xFFL) < 128L) {
                        val index1 = (i shl 3) + bit
                        // A map that holds itself as a key prints "(this)" instead of recursing.
                        val key = keys[index1].let { if (it === this) "(this)" else it }
                        s.append(key)
                        s.append('=')
                        val value = values[index1]
                        s.append(value)
                        // Counts printed entries so that no separator follows the last one.
                        index++
                        if (index < size) {
                            s.append(',')
                            s.append(' ')
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }

        s.append('}')

        return s.toString()
    }
}
