/*
 * Maps int keys to object values in an open-addressed table where each slot has one control byte,
 * packed eight to a long. A byte of 128 marks an empty slot, 254 a removed one and 255 the
 * sentinel written at index capacity, while a byte below 128 marks a filled slot holding seven
 * bits of the key's hash. Lookups read eight control bytes at a time along a probe sequence and
 * compare keys only where a byte matches. put goes through findSlot, which finds the key or claims
 * a slot, rehashing or growing first when growthLeft is spent, and get removes the entry through
 * removeAt.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectHashMap extends ScatterSet {
    /**
     * Counts the empty slots that can still be filled before findSlot must rehash or grow. It is
     * set to the growth limit minus size and lowered only when an insert takes an empty slot, not
     * a removed one.
     */
    public int growthLeft;

    /**
     * The requested count goes through capacityForExpected before allocate, and a negative count
     * reaches the require call without allocating anything.
     */
    public IntObjectHashMap(int capacity) {
        control = CapacityUtils.EMPTY_LONGS;
        keys = IntArrays2.EMPTY_INTS;
        values = ThemeAccess.EMPTY_OBJECTS;
        if (capacity < 0) {
            ComposeUiHelpers.require("Capacity must be a positive value.");
            throw null;
        }
        allocate(CapacityUtils.capacityForExpected(capacity));
    }

    /**
     * Keeps the arrays and the capacity. It resets every control byte to the pattern allocate
     * writes, puts the sentinel back at index capacity and drops value references. Keys stay in
     * place because lookups compare a key only where a control byte matches.
     */
    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        if (control != CapacityUtils.EMPTY_LONGS) {
            LongArrays.fill(control, -9187201950435737472L);
            long[] metadata = this.control;
            int capacity = this.capacity;
            int index = capacity >> 3;
            long group = metadata[index];
            // Byte (capacity & 7) of word capacity >> 3 is slot index capacity, one past the last
            // slot; capacity 7, for example, puts the sentinel in the top byte of word 0.
            long sentinelMask = 255L << ((capacity & 7) << 3);
            metadata[index] = group & ~sentinelMask | sentinelMask;
        }
        Arrays.fill(this.values, 0, this.capacity, null);
        this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
    }

    /**
     * Splits the spread hash into h1, the upper 25 bits, which picks the probe start, and h2, the
     * low 7 bits, which is stored in the control byte. Returns the slot already holding the key;
     * otherwise it claims a slot, marks it filled with h2 and raises size. The caller must then
     * write the key and value there, as put does.
     */
    public final int findSlot(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        int h2 = spread & 0x7f;
        int mask = this.capacity;
        // Probing starts at h1 masked by capacity, and the step grows by 8 each round, so offsets
        // from the start run 0, 8, 24, 48 and so on, wrapped by the mask.
        int probe = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            // the 8 control bytes starting at probe, spanning two longs when unaligned
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Bits = h2;
            // Bytes of the group equal to h2 become zero here, and the loop test flags each zero
            // byte by its high bit. A flag can be a false hit, so the stored key is still
            // compared.
            long matches = group ^ h2Bits * 72340172838076673L;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // Each set bit is the high bit of one byte, so trailing zeros divided by 8 give
                // that byte's offset from probe.
                int candidate = probe + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (this.keys[candidate] == key) {
                    return candidate;
                }
            }
            // an empty byte in the group ends the probe: the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // A new key takes the first empty or removed slot along its probe sequence, which
                // can come before the group where the search stopped.
                int slot = findEmptySlot(h1);
                int growthCost;
                // With no budget left, a rehash happens only if the chosen slot is not a removed
                // one, because reusing a 254 slot needs no new room.
                if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacity;
                    grow: {
                        // Tables of capacity 8 or less always grow. Above that, capacity 127 with
                        // 99 entries (3168 against 3175) is cleaned in place, while 100 entries
                        // (3200) grow.
                        if (capacity > 8) {
                            long size = this.size;
                            // unsigned comparison: rehash in place while size * 32 <= capacity * 25
                            if (Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                                long[] metadata = this.control;
                                int cap = this.capacity;
                                int[] keys = this.keys;
                                Object[] values = this.values;
                                // Number of words covering the slot bytes; capacity 15 gives 2.
                                int groupCount = cap + 7 >> 3;
                                // full slots become deleted, deleted slots become empty
                                for (int i = 0; i < groupCount; i++) {
                                    long full = metadata[i] & 0x8080808080808080L;
                                    metadata[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                                }
                                int length = metadata.length;
                                int sentinelWord = length - 2;
                                // The pass above also rewrote the sentinel byte, so the top byte
                                // of the second-to-last word is set back to 255 (byte 15 for
                                // capacity 15). The last word is then refreshed from word 0.
                                metadata[sentinelWord] = metadata[sentinelWord] & 0xffffffffffffffL | 0xff00000000000000L;
                                metadata[length - 1] = metadata[0];
                                int index = 0;
                                while (index != cap) {
                                    int indexWord = index >> 3;
                                    long indexBits = metadata[indexWord];
                                    int indexShift = (index & 7) << 3;
                                    long indexControl = indexBits >> indexShift & 0xffL;
                                    // After the pass, only bytes of 254 mark entries still waiting
                                    // to be placed; empty slots and slots already settled are
                                    // skipped.
                                    if (indexControl == 128L || indexControl != 254L) {
                                        index++;
                                        continue;
                                    }
                                    int keyHash = Integer.hashCode(keys[index]) * -862048943;
                                    int keySpread = keyHash ^ keyHash << 16;
                                    int keyH1 = keySpread >>> 7;
                                    int target = findEmptySlot(keyH1);
                                    int start = keyH1 & cap;
                                    // If the free slot falls in the same group of eight along the
                                    // key's probe sequence as its current slot, moving gains
                                    // nothing. Only the control byte is set back to the key's h2.
                                    if ((target - start & cap) / 8 == (index - start & cap) / 8) {
                                        metadata[indexWord] = (long) (keySpread & 0x7f) << indexShift | ~(255L << indexShift) & metadata[indexWord];
                                        metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                        index++;
                                        continue;
                                    }
                                    int targetWord = target >> 3;
                                    long targetBits = metadata[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // Moving into an empty slot frees the old one. Landing on a
                                    // 254 slot swaps in another unplaced entry, and index is
                                    // stepped back so that entry is handled next.
                                    if ((targetBits >> targetShift & 0xffL) == 128L) {
                                        metadata[targetWord] = ~(255L << targetShift) & targetBits | (long) (keySpread & 0x7f) << targetShift;
                                        metadata[indexWord] = metadata[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                        keys[target] = keys[index];
                                        keys[index] = 0;
                                        values[target] = values[index];
                                        values[index] = null;
                                    } else {
                                        metadata[targetWord] = (long) (keySpread & 0x7f) << targetShift | ~(255L << targetShift) & targetBits;
                                        int swappedKey = keys[target];
                                        keys[target] = keys[index];
                                        keys[index] = swappedKey;
                                        Object swappedValue = values[target];
                                        values[target] = values[index];
                                        values[index] = swappedValue;
                                        index--;
                                    }
                                    // Keeps the tail copy of word 0 current, since findEmptySlot
                                    // reads it whenever a group runs past the last slot.
                                    metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                                growthCost = 1;
                                // Size is unchanged, so the budget becomes the growth limit minus
                                // the entries kept, and removed slots count as free again.
                                this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
                                break grow;
                            }
                        }
                        growthCost = 1;
                        // allocate replaces all three arrays and resets growthLeft from the
                        // unchanged size, so the entries reinserted below are already counted.
                        int newCapacity = CapacityUtils.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            // Only bytes below 128 are live. Keys are already unique, so each goes
                            // straight into the first free slot with no key comparison.
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int keyHash = Integer.hashCode(oldKey) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int target = findEmptySlot(keySpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Writes the control byte and the matching word of the tail copy
                                // in one statement. With capacity 15, slot 0 gives ((0 - 7) & 15)
                                // + 7 = 16, which is word 2, after the sentinel. Slot 9 gives 9,
                                // which is word 1, the same word just written.
                                newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                        | (long) (keySpread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // Slot indexes found before the rehash or resize no longer hold, so the search
                    // runs again.
                    slot = findEmptySlot(h1);
                } else {
                    growthCost = 1;
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] metadata = this.control;
                int slotWord = slot >> 3;
                long slotBits = metadata[slotWord];
                int slotShift = (slot & 7) << 3;
                // Taking a removed slot leaves the budget as it is; only an empty slot (128) costs
                // growthCost.
                this.growthLeft = growthLeft - ((slotBits >> slotShift & 0xffL) != 128L ? 0 : growthCost);
                int cap = this.capacity;
                // Same paired write as in the resize, so a slot in the first eight also updates
                // its copy after the sentinel.
                metadata[(slot - 7 & cap) + (cap & 7) >> 3] = metadata[slotWord] = slotBits & ~(255L << slotShift) | h2Bits << slotShift;
                return slot;
            }
            probeOffset += 8;
            probe = probe + probeOffset & mask;
        }
    }

    /**
     * Returns the first slot on h1's probe sequence whose control byte is empty (128) or removed
     * (254). The test needs a set high bit and a clear lowest bit, which excludes filled bytes and
     * the 255 sentinel. It loops until it finds one, so the table must always keep a free slot.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.capacity;
        int probe = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probe + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeOffset += 8;
            probe = probe + probeOffset & mask;
        }
    }

    /**
     * A positive request becomes at least 7 through roundUpCapacity, and zero uses the shared
     * empty control array. The control array holds capacity + 15 rounded down to a multiple of 8
     * bytes: capacity 7 gives 16 bytes in 2 longs, with 7 slots, the sentinel and room for the
     * wrapped copy. Keys and values are new arrays, so existing entries must be moved by the
     * caller, as the resize in findSlot does.
     */
    public final void allocate(int capacity) {
        int roundUpCapacity;
        long[] control;
        if (capacity > 0) {
            roundUpCapacity = Math.max(7, CapacityUtils.roundUpCapacity(capacity));
        } else {
            roundUpCapacity = 0;
        }
        this.capacity = roundUpCapacity;
        if (roundUpCapacity == 0) {
            control = CapacityUtils.EMPTY_LONGS;
        } else {
            int length = (roundUpCapacity + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        int index = roundUpCapacity >> 3;
        long group = control[index];
        long sentinelMask = 255L << ((roundUpCapacity & 7) << 3);
        control[index] = group & ~sentinelMask | sentinelMask;
        this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
        this.keys = new int[roundUpCapacity];
        this.values = new Object[roundUpCapacity];
    }

    /** Removes the entry for the key and returns its value, or null when there is none. */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.capacity;
        int probe = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bits != 0L) {
                    slot = (Long.numberOfTrailingZeros(bits) >> 3) + probe & mask;
                    if (this.keys[slot] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // With no match in this group, an empty byte means the key would have been
                    // stored by now, so it is absent. Without an empty byte, probing moves on by
                    // the growing step.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probe = probe + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeAt(slot);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot 254 rather than empty so probe sequences passing through it still reach later
     * entries, then clears and returns the value. The key stays in the array and growthLeft is not
     * raised; findSlot reuses such slots without spending budget.
     */
    public final Object removeAt(int index) {
        this.size--;
        long[] control = this.control;
        int mask = this.capacity;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        control[(index - 7 & mask) + (mask & 7) >> 3] = control[word] = control[word] & ~(255L << shift) | 254L << shift;
        Object[] values = this.values;
        Object value = values[index];
        values[index] = null;
        return value;
    }

    /**
     * findSlot has already marked the slot filled. Writing the key and value completes the entry
     * and overwrites the value if the key was present.
     */
    public final void put(int key, Object value) {
        int slot = findSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    /**
     * The default expects 6 entries.
     */
    public IntObjectHashMap() {
        this(6);
    }
}
