/*
 * An UnsafeAccessorBase subclass that builds boolean, float and double access on top of byte, int
 * and long access. Booleans go through UnsafeSupport's byte helpers, picked by IS_BIG_ENDIAN, and
 * are stored as 1 for true and 0 for false. Floats and doubles travel as their raw IEEE bit
 * patterns through the int and long accessors. isUnsafeSupported always reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends UnsafeAccessorBase {
    @Override
    public final boolean getBoolean(long offset, Object target) {
        return UnsafeSupport.IS_BIG_ENDIAN ? UnsafeSupport.getBooleanBigEndian(offset, target) : UnsafeSupport.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeSupport.IS_BIG_ENDIAN) {
            UnsafeSupport.putByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            return;
        }
        UnsafeSupport.putByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Float.floatToIntBits turns every NaN into one canonical bit pattern before the write.
        putInt(offset, target, Float.floatToIntBits(value));
    }

    @Override
    public final boolean isUnsafeSupported() {
        return false;
    }

    public UnsafeMemoryAccessor4(Unsafe unsafe) {
        super(unsafe);
    }
}
