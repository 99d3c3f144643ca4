/*
 * A memory accessor over sun.misc.Unsafe. It routes boolean and byte access to the big- or
 * little-endian UnsafeAccess helper chosen by IS_BIG_ENDIAN. Float and double access is built on
 * the int and long accessors through raw bit conversion, and it reports no support for unaligned
 * access.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends MemoryAccessor {
    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            return UnsafeAccess.getBooleanBigEndian(j, obj);
        }
        return UnsafeAccess.getBooleanLittleEndian(j, obj);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // Reinterprets the eight bytes read by getLong as a double without numeric conversion,
        // matching how putDouble stores them.
        return Double.longBitsToDouble(getLong(j, obj));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(getInt(j, obj));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // A boolean is stored as a single byte: 1 for true and 0 for false.
            UnsafeAccess.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // putInt takes the offset before the object, the reverse of this method's own parameter
        // order.
        putInt(j, obj, Float.floatToIntBits(f));
    }

    @Override
    public final boolean supportsUnaligned() {
        return false;
    }
}
