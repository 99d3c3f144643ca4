/*
 * Abstract writer that declares field-numbered and raw write operations, each allowed to throw
 * IOException. The static helpers v and w count the 7-bit groups needed to write an int or a long.
 */
package unnamed;

import java.io.IOException;

public abstract class mal extends v4h {
    /**
     * Copied from ucl.d once, when the class is loaded.
     */
    public static final boolean b = ucl.d;
    public o2b a_5;

    /**
     * The result equals ceil(used bits / 7), with a minimum of 1. For example, 128 has 24 leading
     * zeros, so (352 - 216) >>> 6 = 2. Zero gives 64 >>> 6 = 1, and any negative value gives 352
     * >>> 6 = 5.
     */
    public static int v(int value) {
        return 352 - Integer.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    /**
     * Long version of the same count: zero gives 1, 128 has 56 leading zeros so (640 - 504) >>> 6
     * = 2, and any negative value gives 640 >>> 6 = 10.
     */
    public static int w(long value) {
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public abstract void A(int fieldNumber, int value) throws IOException;

    public abstract void B(int fieldNumber, long value) throws IOException;

    public abstract void C(int fieldNumber, long value) throws IOException;

    public abstract void D(int fieldNumber, boolean value) throws IOException;

    public abstract void E(int fieldNumber, String value) throws IOException;

    public abstract void F(int fieldNumber, bal value) throws IOException;

    public abstract void G(bal value) throws IOException;

    public abstract void H(byte[] value, int offset) throws IOException;

    public abstract void I(u9l value) throws IOException;

    public abstract void J(byte value) throws IOException;

    public abstract void K(int value) throws IOException;

    public abstract void L(int value) throws IOException;

    public abstract void M(int value) throws IOException;

    public abstract void N(long value) throws IOException;

    public abstract void O(long value) throws IOException;

    public abstract void P(String value) throws IOException;

    public abstract void x(int fieldNumber, int value) throws IOException;

    public abstract void y(int fieldNumber, int value) throws IOException;

    public abstract void z(int fieldNumber, int value) throws IOException;
}
