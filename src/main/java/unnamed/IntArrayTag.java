/*
 * Small int-array key whose equality and hash depend on the first element, plus the second element
 * when the first is 12.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayTag {

    public int[] values;

    public IntArrayTag(int value) {
        this.values = new int[]{value};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntArrayTag)) {
            return false;
        }
        IntArrayTag traversalCache = (IntArrayTag) obj;
        int[] ownValues = this.values;
        int first = ownValues[0];
        // Examples: [12,5] equals [12,5], [12] differs from [12,5] because the lengths differ, and
        // [3,1] equals [3,9] because only the first element counts.
        if (first == 12) {
            int[] otherValues = traversalCache.values;
            if (otherValues[0] == 12) {
                if (ownValues.length > 1 && otherValues.length > 1) {
                    return ownValues[1] == otherValues[1];
                }
                return ownValues.length == otherValues.length;
            }
        }
        return first == traversalCache.values[0];
    }

    @Override
    public final int hashCode() {
        // Matches equals: [12,5] hashes to 5 ^ 12 = 9, and other arrays hash to their first
        // element. values must be set before this runs, because the no-argument constructor leaves
        // it null.
        int[] ownValues = this.values;
        int first = ownValues[0];
        if (first == 12 && ownValues.length > 1) {
            return ownValues[1] ^ first;
        }
        return first;
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }

    public IntArrayTag(int first, int second) {
        this.values = new int[]{first, second};
    }

    public IntArrayTag() {
    }
}
