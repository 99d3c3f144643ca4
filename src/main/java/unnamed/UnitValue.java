/*
 * Value wrapper around a single packed long; equality, hashing and the debug text all use only
 * that raw value.
 */
package unnamed;

public final class UnitValue {
    public final long packedValue;

    public UnitValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isSameValue(long v, long v1) {
        return v == v1;
    }

    public static String toDebugString(long v) {
        // Only three values have labels: 0 gives "Unspecified", while 1L << 32 and 2L << 32 get
        // their own labels; any other value, e.g. 12345, gives "Invalid".
        return isSameValue(v, 0L) ? "Unspecified" : isSameValue(v, 4294967296L) ? "" : isSameValue(v, 8589934592L) ? "" : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnitValue) {
            if (this.packedValue == ((UnitValue) other).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDebugString(this.packedValue);
    }
}
