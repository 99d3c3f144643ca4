/*
 * Memory accessor that reads and writes primitive fields at raw offsets through the
 * sun.misc.Unsafe instance held by the base class. Doubles and floats travel as their long and int
 * bit patterns. Byte and boolean access goes through MemoryOps, which picks its fast or slow
 * routine from the fastPath flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Object object) {
        super(object);
    }

    @Override
    public final double getDouble(long offset, Object receiver) {
        // Getters take the offset before the receiver, the reverse of the put methods. The long
        // read back is reinterpreted bit for bit, so putDouble followed by getDouble at the same
        // offset returns the same value.
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(receiver, offset));
    }

    @Override
    public final float getFloat(long offset, Object receiver) {
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(receiver, offset));
    }

    @Override
    public final void putBoolean(Object receiver, long offset, boolean value) {
        if (MemoryOps.fastPath) {
            // Booleans are stored as byte 1 or byte 0.
            MemoryOps.putByteFast(receiver, offset, (byte) (value ? 1 : 0));
        } else {
            MemoryOps.putByteSlow(receiver, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object receiver, long offset, byte value) {
        if (MemoryOps.fastPath) {
            MemoryOps.putByteFast(receiver, offset, value);
        } else {
            MemoryOps.putByteSlow(receiver, offset, value);
        }
    }

    @Override
    public final void putDouble(Object receiver, long offset, double value) {
        ((Unsafe) this.unsafe).putLong(receiver, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object receiver, long offset, float value) {
        ((Unsafe) this.unsafe).putInt(receiver, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(long offset, Object receiver) {
        return MemoryOps.fastPath ? MemoryOps.getBooleanFast(offset, receiver) : MemoryOps.getBooleanSlow(offset, receiver);
    }
}
