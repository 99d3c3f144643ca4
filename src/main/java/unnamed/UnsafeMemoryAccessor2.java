/*
 * Memory accessor built on sun.misc.Unsafe. Byte and boolean access goes through the UnsafeMemory
 * helpers chosen by its bigEndian flag. Float and double values are stored as their raw int or
 * long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor3 {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Getters take the offset before the target, the reverse of the setters' argument order.
        if (UnsafeMemory.bigEndian) {
            return UnsafeMemory.getBooleanBigEndian(offset, target);
        }
        return UnsafeMemory.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.bigEndian) {
            // A boolean is stored as one byte, 1 for true and 0 for false, through the same byte
            // helpers.
            UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloatVolatile(long offset, Object target) {
        // Reads the int at offset and reinterprets its bits as a float, matching putFloat.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical bit pattern, so NaN payloads are not
        // kept.
        int intBits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, intBits);
    }

    @Override
    public final double getDoubleVolatile(long offset, Object target) {
        // Reads the long at offset and reinterprets its bits as a double, matching
        // putDoubleVolatile.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDoubleVolatile(Object target, long offset, double value) {
        // doubleToLongBits also maps every NaN to one canonical pattern before the long is
        // written.
        long doubleToLongBits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, doubleToLongBits);
    }
}
