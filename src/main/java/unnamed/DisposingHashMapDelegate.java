/*
 * Layout result that forwards size, alignment lines and the placement block to delegate. Its
 * placeChildren first sets map.growthLimit to filledAtStart, then runs cleanupDelegate's
 * placement, then sweeps every occupied slot of map. Each entry whose key is missing from the key
 * list, or sits at or past growthLimit, is removed, and its handle is disposed when map.predicate
 * accepts the key. The table is rehashed with map.pending at the end.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DisposingHashMapDelegate implements LayoutResult {
    public final SwissTable map;
    public final int filledAtStart;
    public final LayoutResult cleanupDelegate;
    public final LayoutResult delegate;

    public DisposingHashMapDelegate(LayoutResult delegate, SwissTable map, int filledAtStart, LayoutResult cleanupDelegate) {
        this.map = map;
        this.filledAtStart = filledAtStart;
        this.cleanupDelegate = cleanupDelegate;
        this.delegate = delegate;
    }

    @Override
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }

    @Override
    public final int height() {
        return this.delegate.height();
    }

    @Override
    public final Function1 placementBlock() {
        return this.delegate.placementBlock();
    }

    @Override
    public final void placeChildren() {
        int filledAtStart = this.filledAtStart;
        SwissTable map = this.map;
        // The sweep reads map.growthLimit again rather than filledAtStart, so any change made
        // during cleanupDelegate.placeChildren applies to the sweep.
        map.growthLimit = filledAtStart;
        this.cleanupDelegate.placeChildren();
        KeyList keys = map.keys;
        SlotMap slots = map.slots;
        long[] groups = slots.controls;
        // Each control word packs eight one-byte slot controls. The final word of controls is
        // never scanned.
        int lastIndex = groups.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long group = groups[index];
                // Skip groups whose slots are all empty or deleted.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // For index below lastIndex, ~(index - lastIndex) is non-negative and shifts
                    // to 0, giving 8 slots. At index == lastIndex it is -1 and shifts to 1, giving
                    // 7. With lastIndex 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int bit = 0; bit < slotCount; bit++) {
                        // A control byte below 128 has its high bit clear, which is the case
                        // handled as an occupied slot. Shifting group right by 8 each pass brings
                        // the next slot's byte into the low position.
                        if ((0xffL & group) < 128L) {
                            // The slot index is the group index times 8 plus the byte position;
                            // for example, group 2, byte 5 is slot 21.
                            int slot = (index << 3) + bit;
                            Object key = slots.slotKeys[slot];
                            SlotHandle handle = (SlotHandle) slots.slotValues[slot];
                            int keyIndex = keys.indexOf(key);
                            // An entry is kept only when its key is found in the key list below
                            // growthLimit; every other entry is removed.
                            if (keyIndex < 0 || keyIndex >= map.growthLimit) {
                                if (keyIndex >= 0) {
                                    // A key found at or past the limit is overwritten with
                                    // TOMBSTONE in the key list, so that list position stays taken
                                    // but no longer matches the key.
                                    Object tombstone = KeyBase.TOMBSTONE;
                                    Object[] elements = keys.elements;
                                    Object previous = elements[keyIndex];
                                    elements[keyIndex] = tombstone;
                                }
                                // The handle is disposed only when the predicate accepts the key,
                                // but the slot is removed either way.
                                if (map.predicate.test(key)) {
                                    handle.dispose();
                                }
                                slots.remove(slot);
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk after
                    // it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        map.rehash(map.pending);
    }

    @Override
    public final int width() {
        return this.delegate.width();
    }
}
