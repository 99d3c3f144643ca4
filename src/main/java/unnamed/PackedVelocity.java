/*
 * Stores a 2D velocity as two float bit patterns in one long, so it can be passed and compared as
 * a single primitive. Static helpers pack, unpack, add, subtract and scale such longs. The
 * instance only wraps one long for equality, hashing and a "(x, y) px/sec" string.
 */
package unnamed;

/**
 * Velocity packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long value) {
        this.packed = value;
    }

    /**
     * Bit 0 of i takes x from source and bit 1 takes y. For example, i = 1 keeps source's x with
     * the given y, and i = 3 returns source's values unchanged.
     */
    public static long pack(float x, float y, int i, long source) {
        if ((i & 1) != 0) {
            x = getX(source);
        }
        if ((i & 2) != 0) {
            y = getY(source);
        }
        // The mask stops a negative y's sign extension from overwriting the x bits in the high
        // half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static final float getX(long value) {
        // The arithmetic shift followed by the int cast keeps exactly the high 32 bits.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getY(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    /**
     * Subtracts each component of b from the matching component of a, then repacks the result.
     */
    public static final long minus(long a, long b) {
        return (((long) Float.floatToRawIntBits(getX(a) - getX(b))) << 32) | (((long) Float.floatToRawIntBits(getY(a) - getY(b))) & 4294967295L);
    }

    public static final long plus(long a, long b) {
        return (((long) Float.floatToRawIntBits(getX(b) + getX(a))) << 32) | (((long) Float.floatToRawIntBits(getY(b) + getY(a))) & 4294967295L);
    }

    /**
     * Scales both components by f.
     */
    public static final long times(float f, long v) {
        return (((long) Float.floatToRawIntBits(getX(v) * f)) << 32) | (((long) Float.floatToRawIntBits(getY(v) * f)) & 4294967295L);
    }

    public static String toDisplayString(long value) {
        StringBuilder sb = new StringBuilder("(");
        sb.append(getX(value));
        sb.append(", ");
        sb.append(getY(value));
        sb.append(") px/sec");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 count as different, while NaNs with the same bit
        // pattern count as equal.
        return other instanceof PackedVelocity && this.packed == ((PackedVelocity) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }
}
