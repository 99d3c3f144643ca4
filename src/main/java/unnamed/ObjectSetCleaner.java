/*
 * Walks the tagged slots of its FloatHolder2 table, looking into the elements of any
 * ObjectArrayHolder value, and then empties the table through clear.
 */
package unnamed;

public final class ObjectSetCleaner implements Clearable {
    public final FloatHolder2 entries = new FloatHolder2();
    public boolean hasPending;
    public boolean isActive = true;
    public boolean isDirty;

    public final void release() {
        FloatHolder2 e = this.entries;
        Object[] values = e.values;
        long[] meta = e.metadata;
        int last = meta.length - 2;
        // last is meta.length - 2, so a metadata array shorter than 2 skips the walk and goes
        // straight to clear.
        if (last >= 0) {
            int i = 0;
            while (true) {
                long window = meta[i];
                // Each metadata long packs eight one-byte slot tags. A group is skipped only when
                // every byte has its high bit set and its lowest bit clear.
                if ((~window << 7 & window & 0x8080808080808080L) != 0x8080808080808080L) {
                    // limit is 8 for each group before the last one and 7 for the last. When i <
                    // last, ~(i - last) is non-negative and shifts down to 0, but when i == last
                    // it is -1 and shifts down to 1.
                    int limit = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < limit; j++) {
                        // Only a slot whose tag byte is below 0x80 is read. The shift by 8 then
                        // moves the next tag into the low byte.
                        if ((window & 0xFF) < 0x80) {
                            Object slot = values[(i << 3) + j];
                            if (slot instanceof ObjectArrayHolder) {
                                ObjectArrayHolder v = (ObjectArrayHolder) slot;
                                Object[] elements = v.elements;
                                int count = v.size;
                                for (int k = 0; k < count; k++) {
                                    Object q = elements[k];
                                }
                            }
                        }
                        window >>= 8;
                    }
                    // A limit below 8 means the last group was just scanned, so the walk ends.
                    if (limit != 8) break;
                }
                if (i == last) break;
                i++;
            }
        }
        e.clear();
    }
}
