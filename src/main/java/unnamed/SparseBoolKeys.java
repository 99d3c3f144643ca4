/*
 * Wraps a SparseBooleanArray so keys can be read by position, and compares and hashes wrappers
 * through the wrapped array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBoolKeys {
    public final SparseBooleanArray values;

    public SparseBoolKeys(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.values;
        // IndexChecks checks i against size() before keyAt reads the key at that position.
        IndexChecks.checkElementIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SparseBoolKeys)) {
            return false;
        }
        SparseBoolKeys sparseBoolKeys = (SparseBoolKeys) other;
        // Two wrappers are equal when SparseBooleanArray.equals holds for their arrays; hashCode
        // uses the same array, so the two methods stay consistent.
        return this.values.equals(sparseBoolKeys.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
