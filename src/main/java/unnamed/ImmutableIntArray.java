/*
 * Int sequence with equality, hashing and list-style text based on its values, and a size fixed at
 * construction from the array length. Serialization goes through writeReplace and readResolve, and
 * an empty sequence resolves to the shared EMPTY instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    /**
     * The array is stored without copying, so callers must not change it afterwards.
     */
    public ImmutableIntArray(int[] v) {
        this.values = v;
        this.size = v.length;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }

        ImmutableIntArray that = (ImmutableIntArray) object;
        if (that.size != this.size) {
            return false;
        }

        // Compares element by element after the size check, with each index checked against both
        // sizes.
        for (var i = 0; i < this.size; ++i) {
            IndexChecks.checkIndex(i, this.size);
            int val1 = this.values[i];
            IndexChecks.checkIndex(i, that.size);
            int val2 = that.values[i];
            if (val1 != val2) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Gives the same result as Arrays.hashCode for int[]. For [1, 2]: 1*31+1 = 32, then
        // 32*31+2 = 994.
        int hash = 1;
        for (var i = 0; i < this.size; ++i) {
            hash = hash * 31 + this.values[i];
        }
        return hash;
    }

    public Object readResolve() {
        // An empty array read back collapses to EMPTY, so all empty instances share one object.
        return this.size == 0 ? EMPTY : this;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "[]";
        } else {
            // Starts with room for about five characters per element.
            StringBuilder builder = new StringBuilder(this.size * 5);
            builder.append('[');
            builder.append(this.values[0]);

            for(int i = 1; i < this.size; ++i) {
                builder.append(", ");
                builder.append(this.values[i]);
            }

            builder.append(']');
            return builder.toString();
        }
    }

    public Object writeReplace() {
        // Copies only the first size elements when the backing array is longer. Since size is set
        // from the array length, the object itself is written.
        return this.size < this.values.length ? new ImmutableIntArray(Arrays.copyOfRange(this.values, 0, this.size)) : this;
    }
}
