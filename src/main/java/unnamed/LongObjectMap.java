/*
 * Immutable map from long keys to objects, held as parallel arrays sorted by key, where size
 * counts the valid entries. indexOfKey finds a key by binary search. put returns a new map with
 * the pair inserted in key order and drops entries whose value is null; the receiver is left
 * unchanged.
 */
package unnamed;

public final class LongObjectMap {
    public final long[] keys;
    public final int size;
    public final Object[] values;

    public LongObjectMap(int size, long[] jArr, Object[] objArr) {
        this.size = size;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the key's index if found, otherwise -(insertion point + 1). With keys [3, 7],
     * looking up 5 returns -2 and looking up 1 returns -1.
     */
    public final int indexOfKey(long j) {
        int i = 0;
        int i2 = this.size - 1;
        if (i2 == -1) {
            return -1;
        }
        if (i2 == 0) {
            long j2 = this.keys[0];
            // Single entry: 0 on a match, -1 when the new key belongs before it, and -2 when it
            // belongs after it. This matches the general -(insertion point + 1) rule.
            return j2 == j ? 0 : j2 > j ? -1 : -2;
        }
        while (i <= i2) {
            int i3 = (i + i2) >>> 1;
            long j3 = this.keys[i3] - j;
            if (j3 < 0) {
                i = i3 + 1;
            } else if (j3 <= 0) {
                return i3;
            } else {
                i2 = i3 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * An equal existing key is not replaced: the new pair goes after it, so both remain. A null
     * value is inserted as given, and the next put drops it.
     */
    public final LongObjectMap put(long j, Object obj) {
        long j2;
        Object obj2;
        Object[] objArr = this.values;
        int i = 0;
        // Counts non-null values only, so the new arrays hold those entries plus the new pair.
        for (Object obj3 : objArr) {
            if (obj3 != null) {
                i = i + 1;
            }
        }
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr2 = new Object[i2];
        int i3 = 0;
        // An empty map or one with only null values gives a map with just the new pair.
        if (i2 <= 1) {
            jArr[0] = j;
            objArr2[0] = obj;
        } else {
            int i4 = 0;
            while (true) {
                if (i3 >= i2 || i4 >= this.size) {
                    break;
                }
                j2 = this.keys[i4];
                obj2 = this.values[i4];
                // The new pair is written before the first larger key. With keys [3, 7], put(5)
                // copies 3, writes 5 and then copies 7, giving [3, 5, 7].
                if (j2 > j) {
                    jArr[i3] = j;
                    objArr2[i3] = obj;
                    i3++;
                    break;
                }
                if (obj2 != null) {
                    jArr[i3] = j2;
                    objArr2[i3] = obj2;
                    i3++;
                }
                i4++;
            }
            // The scan reached the end without finding a larger key, so the new pair goes last at
            // index i. With keys [3, 7], put(9) gives [3, 7, 9].
            if (i4 == this.size) {
                jArr[i] = j;
                objArr2[i] = obj;
            } else {
                // Copies the remaining entries, starting with the larger key that stopped the scan
                // and skipping null values.
                while (i3 < i2) {
                    j2 = this.keys[i4];
                    obj2 = this.values[i4];
                    if (obj2 != null) {
                        jArr[i3] = j2;
                        objArr2[i3] = obj2;
                        i3++;
                    }
                    i4++;
                }
            }
        }
        return new LongObjectMap(i2, jArr, objArr2);
    }
}
