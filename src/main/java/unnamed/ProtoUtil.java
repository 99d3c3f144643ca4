/*
 * Provides static helpers: a null check, a long-to-int hash, and shared UTF-8 and empty byte-array
 * constants set up in the class initializer.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

        // A decoder over the empty array must accept a zero limit; anything else is a programming error.
        androidx.glance.appwidget.protobuf.b decoder = new androidx.glance.appwidget.protobuf.b(EMPTY_BYTE_ARRAY, 0, 0, false);

        // A failure here is rethrown unchecked, which the JVM reports as an
        // ExceptionInInitializerError, so the class cannot then be used.
        try {
            decoder.f(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object arg, String msg) {
        if (arg == null) {
            throw new NullPointerException(msg);
        }
    }

    /**
     * XORs the high 32 bits into the low 32, matching Long.hashCode; for 1L << 32 this gives 1.
     */
    public static int hashLong(long value) {
        return (int)(value ^ value >>> 32);
    }
}
