/*
 * Static block takes the libcore Memory class literal and sets the constant zero to 0.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryHolder {
    public static final int zero;

    static {
        Class<Memory> memory = Memory.class;
        zero = 0;
    }
}
