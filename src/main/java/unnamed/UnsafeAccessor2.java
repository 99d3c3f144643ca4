/*
 * Implements UnsafeAccessor3's typed memory access on top of sun.misc.Unsafe. Byte and boolean
 * writes and boolean reads go through UnsafeMemory, which picks its aligned or unaligned variant
 * by alignmentSupported. Floats and doubles are moved as their raw int or long bits through Unsafe
 * directly.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 extends UnsafeAccessor3 {
    public UnsafeAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.UnsafeAccessor3
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.alignmentSupported) {
            UnsafeMemory.putByteAligned(obj, j, b);
        } else {
            UnsafeMemory.putByteUnaligned(obj, j, b);
        }
    }

    @Override // unnamed.UnsafeAccessor3
    public final boolean getBooleanVolatile(long j, Object obj) {
        return UnsafeMemory.alignmentSupported ? UnsafeMemory.getBooleanAligned(j, obj) : UnsafeMemory.getBooleanUnaligned(j, obj);
    }

    @Override // unnamed.UnsafeAccessor3
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.alignmentSupported) {
            // A boolean takes one byte, with true stored as 1 and false as 0.
            UnsafeMemory.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override // unnamed.UnsafeAccessor3
    public final float getFloatVolatile(long j, Object obj) {
        // intBitsToFloat reverses the floatToIntBits used in putFloat, so any non-NaN value reads
        // back exactly. Note that the getters take the offset before the object, the reverse of
        // the put methods.
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override // unnamed.UnsafeAccessor3
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.UnsafeAccessor3
    public final double getDoubleVolatile(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // unnamed.UnsafeAccessor3
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }
}
