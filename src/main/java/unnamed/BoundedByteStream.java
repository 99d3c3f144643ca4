/*
 * Presents length bytes starting at offset in a larger array as a ByteArrayString, without
 * copying; the constructor first checks that window against the array length. byteAt checks
 * indexes against size, while internalByteAt does not. Serialization writes a standalone copy
 * through writeReplace, and readObject rejects any stream that names this class directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteStream extends ByteArrayString {
    private static final long serialVersionUID = 1L;

    public final int offset;

    public final int size;

    public BoundedByteStream(byte[] buffer, int offset, int length) {
        super(buffer);
        ByteRanges.checkRange(offset, offset + length, buffer.length);
        this.offset = offset;
        this.size = length;
    }

    private void readObject(ObjectInputStream stream) throws IOException {
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.size;
        // One sign test covers both bounds: with size 4, index 4 gives 4 - 5 = -1 and index -1 is
        // itself negative, while indexes 0..3 leave both operands non-negative.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(TextConcat.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(TextJoin.ofTwo("Index > length: ", index, size, ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public Object writeReplace() {
        int size = this.size;
        byte[] buffer;
        if (size == 0) {
            buffer = ByteArrays.EMPTY;
        } else {
            buffer = new byte[size];
            System.arraycopy(this.bytes, this.offset, buffer, 0, size);
        }
        return new ByteArrayString(buffer);
    }
}
