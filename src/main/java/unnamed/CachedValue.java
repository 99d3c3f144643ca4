/*
 * Value class over a packed long whose low 32 bits hold a float value. Static helpers decode it:
 * getType maps the type byte through unitTypes, getRawValue reinterprets the low bits as a float,
 * and toDebugString prints the value with a unit suffix.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CachedValue {
    @NotNull
    public static final UnitValue[] unitTypes = {
            new UnitValue(0L),
            new UnitValue(4294967296L),
            new UnitValue(8589934592L)
    };

    public static final long UNSPECIFIED = UnitPacker.pack(Float.NaN, 0L);

    public final long packedValue;

    public CachedValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public static final boolean isEm_impl(long j) {
        // Tests the type bits directly: a byte of 2 in bits 32-39 is the same type as
        // unitTypes[2], the em case.
        return (j & 0xFF00000000L) == 0x200000000L;
    }

    public static String toDebugString_impl(final long j) {
        final long n = getType_impl(j);
        if (UnitValue.isSameValue_impl(n, 0L)) {
            return "Unspecified";
        }
        if (UnitValue.isSameValue_impl(n, 4294967296L)) {
            // Example: packed 0x141800000 has type index 1 and low bits 0x41800000, which is
            // 16.0f, so it prints "16.0.sp".
            return "" + getRawValue_impl(j) + ".sp";
        }
        if (UnitValue.isSameValue_impl(n, 8589934592L)) {
            return "" + getRawValue_impl(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CachedValue && this.packedValue == ((CachedValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDebugString_impl(this.packedValue);
    }

    public static final float getRawValue_impl(final long n) {
        return Float.intBitsToFloat((int) (n & 0xFFFFFFFFL));
    }

    // The unit type is stored in bits 32-39 of the packed value.
    public static final long getType_impl(final long n) {
        // Masks out the type byte, shifts it down to an array index and returns that entry's
        // value.
        return CachedValue.unitTypes[(int) ((n & 0xFF00000000L) >>> 32)].value;
    }
}
