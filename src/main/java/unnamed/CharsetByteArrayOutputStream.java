package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {

    public final CharsetReader encoding;

    /**
     * @param charset encoding in which buf content is going to be converted to string
     * @param length           length in bytes of internal buffer to create
     */
    public CharsetByteArrayOutputStream(CharsetReader charset, int length) {
        super(length);
        this.encoding = charset;
    }

    /**
     * removes a trailing CR
     */
    @Override
    public final String toString() {
        // Only one trailing CR is dropped: "ab\r" gives "ab", while "ab\r\n" is kept whole since
        // it ends in LF.
        int length = count;
        if (length > 0 && buf[length - 1] == '\r')
            --length;
        try {
            // Decoding by name throws only for a name the runtime does not support, and that is
            // rethrown as an AssertionError.
            return new String(buf, 0, length, encoding.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

}
