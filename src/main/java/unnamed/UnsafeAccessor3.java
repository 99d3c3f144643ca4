/*
 * Wraps a sun.misc.Unsafe instance and declares typed reads and writes of bytes, booleans, floats
 * and doubles at a raw offset inside a target object, leaving subclasses to perform the access.
 * Readers take the offset before the target, while writers take the target first, then the offset
 * and the value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor3 {
    public final Unsafe unsafe;

    public UnsafeAccessor3(Unsafe u) {
        unsafe = u;
    }

    public abstract double getDouble(long offset, Object target);

    public abstract void putByte(Object target, long offset, byte val);

    public abstract float getFloat(long offset, Object target);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean val);

    public abstract float readFloat(long offset, Object target);

    public abstract void writeByte(Object target, long offset, byte val);

    public abstract void putDouble(Object target, long offset, double val);

    public abstract void putFloat(Object target, long offset, float val);

    public abstract double readDouble(long offset, Object target);

    public abstract void writeFloat(Object target, long offset, float val);

    public abstract void writeDouble(Object target, long offset, double val);

    public abstract boolean readBoolean(long offset, Object target);
}
