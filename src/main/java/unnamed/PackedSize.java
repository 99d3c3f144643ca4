/*
 * Packs a width and a height as two float bit patterns in one long, with the height in the high 32
 * bits and the width in the low 32. Static helpers work on the raw long, and the instance methods
 * delegate to them. One particular long value marks the unspecified size: isEmpty treats it as
 * empty and toString prints it as Size.Unspecified.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    // Replaces the high 32 bits with the given float, keeping the low 32 bits.
    public static long copyWithHeight(float height, long packed) {
        float width = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long heightBits = Float.floatToRawIntBits(height);
        // The width bits are read and written back unchanged. Masking with 0xffffffff stops a
        // negative int from sign-extending over the height. Example: width 2.0 (0x40000000) and
        // height 1.0 give 0x3F80000040000000.
        return Float.floatToRawIntBits(width) & 0xffffffffL | heightBits << 32;
    }

    public static boolean equalsImpl(long packed, Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        }
        return packed == ((PackedSize) other).packedValue;
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static final float getHeight(long packed) {
        // The shift followed by the int cast keeps exactly the high 32 bits, whatever their sign.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getMaxDimension(long packed) {
        // Masking with 0x7fffffff clears each float's sign bit, so the comparison uses absolute
        // values. For example, a size of (-3, 2) gives a max of 3 and a min of 2.
        return Math.max(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static final float getMinDimension(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    // True for the unspecified value or when either dimension is not positive.
    public static final boolean isEmpty(long packed) {
        // The non-short-circuit | runs all three tests. A NaN dimension compares false, so it does
        // not by itself count as empty.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0.0F;
    }

    public static String toStringImpl(long packed) {
        if (packed != 9205357640488583168L) {
            return "Size(" + MetadataExtensionsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + MetadataExtensionsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL))) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
