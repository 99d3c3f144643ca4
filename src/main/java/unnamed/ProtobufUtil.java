/*
 * Holds shared constants and checks: UTF_8 and an empty byte array, both set up once when the
 * class loads, plus a null check and a hash for long values.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtobufUtil {
    /**
     * A {@link Charset} representing the UTF-8 character encoding.
     */
    public static final Charset UTF_8;

    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        androidx.datastore.preferences.protobuf.b emptyDecoder = new androidx.datastore.preferences.protobuf.b(EMPTY_BYTES, 0, 0, false);
        try {
            emptyDecoder.e(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 and keeps the low half; for (1L << 32) | 5 the result
     * is 1 ^ 5 = 4.
     */
    public static int hashLong(long value) {
        return (int)(value ^ (value >>> 32));
    }
}
