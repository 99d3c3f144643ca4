/*
 * Wraps an int array whose leading zero entries are stripped on construction, optionally followed
 * by zero padding, and reduces one such array by another. merge XORs the argument's entries,
 * scaled through GaloisField's log and exp tables, into a copy of this array. It rebuilds the
 * result through the stripping constructor and repeats until the result is shorter than the
 * argument or starts with zero.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureTable
{
    /**
     * 0 from the no-argument constructor and 1 from the array constructor; toString formats only
     * kind 0 specially.
     */
    public final int kind;
    public int[] lookupListIndices;
    
    public FeatureTable() {
        this.kind = 0;
    }
    
    public FeatureTable(final int[] array, final int n) {
        this.kind = 1;
        final int length = array.length;
        int i = 0;
        // Index of the first non-zero entry, or 0 when every entry is zero
        int n2 = 0;
        while (true) {
            if (n2 >= length) {
                n2 = -1;
                break;
            }
            if (array[n2] != 0) {
                break;
            }
            ++n2;
        }
        if (n2 < 0) {
            n2 = 0;
        }
        // Size is the stripped length plus n trailing zeros: {0,0,5,7} with n = 2 gives n2 = 2,
        // size 4 and {5,7,0,0}.
        final int size = array.length - n2 + n;
        final int[] lookupListIndices = new int[size];
        for (int k = 0; k < size; ++k) {
            lookupListIndices[k] = 0;
        }
        this.lookupListIndices = lookupListIndices;
        final int count = array.length - n2;
        for (; i < count; ++i) {
            lookupListIndices[i] = array[n2 + i];
        }
    }
    
    public FeatureTable merge(final FeatureTable featureTable) {
        final int[] lookupListIndices = this.lookupListIndices;
        // Returns this unchanged once this array is shorter than the argument; equal lengths still
        // go through one round.
        if (lookupListIndices.length - featureTable.lookupListIndices.length < 0) {
            return this;
        }
        final int[] tables = GaloisField.logTable;
        // Every scaled entry gets the same shift, the log-table difference between the two first
        // entries.
        final int n = tables[lookupListIndices[0]] - tables[featureTable.lookupListIndices[0]];
        final int[] copy = Arrays.copyOf(this.lookupListIndices, lookupListIndices.length);
        int n2 = 0;
        for (final int n3 : featureTable.lookupListIndices) {
            copy[n2] ^= GaloisField.expOf(GaloisField.logTable[n3] + n);
            ++n2;
        }
        FeatureTable featureTable2 = new FeatureTable(copy, 0);
        // The constructor stripped leading zeros, so a zero first entry here means every entry is
        // zero and the recursion ends.
        if (featureTable2.lookupListIndices[0] != 0) {
            featureTable2 = featureTable2.merge(featureTable);
        }
        return featureTable2;
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                return String.format("FeatureTable[lookupListIndiciesCount=%d]", this.lookupListIndices == null ? 0 : this.lookupListIndices.length);
            }
        }
    }
}
