/*
 * A byte string backed by one whole array. Reads, size and copies go straight to that array.
 * substring hands out an ArraySliceBytes view over the same array instead of copying. Equality
 * compares raw bytes against other array-backed strings and otherwise hands the check to the other
 * object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class ArrayByteString2 extends ZeroIndexBase
{
    public final byte[] bytes;

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show through this
     * string. A null array is rejected with NullPointerException.
     */
    public ArrayByteString2(final byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(final int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ZeroIndexBase substring(final int start, final int end) {
        final byte[] bytes = this.bytes;
        // The value from checkRange sizes the slice. A zero-length range returns the shared EMPTY
        // instance instead of a new view.
        final int length = BaseIndex.checkRange(start, end, bytes.length);
        if (length == 0) {
            return BaseIndex.EMPTY;
        }
        return new ArraySliceBytes(bytes, start, length);
    }

    @Override
    public final void copyTo(final byte[] array, final int length) {
        System.arraycopy(this.bytes, 0, array, 0, length);
    }

    @Override
    public final void writeTo(final SizedOutputStream sizedOutputStream) throws IOException {
        final byte[] bytes = this.bytes;
        sizedOutputStream.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsTo(final BaseIndex baseIndex) {
        final boolean sameType = baseIndex instanceof ArrayByteString2;
        final byte[] bytes = this.bytes;
        if (sameType) {
            return Arrays.equals(bytes, ((ArrayByteString2)baseIndex).bytes);
        }
        // A slice is compared over this string's full length, starting at the slice's offset. If
        // this string is longer than the slice, an IllegalArgumentException is thrown instead of
        // returning false.
        if (baseIndex instanceof ArraySliceBytes) {
            final ArraySliceBytes arraySliceBytes = (ArraySliceBytes)baseIndex;
            final int otherLength = arraySliceBytes.length;
            final int length = bytes.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            }
            if (length > otherLength) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherLength);
            }
            if (baseIndex instanceof ArrayByteString2) {
                return BaseIndex.regionEquals(bytes, 0, ((ArrayByteString2)baseIndex).bytes, 0, length);
            }
            if (baseIndex instanceof ArraySliceBytes) {
                return BaseIndex.regionEquals(bytes, 0, arraySliceBytes.bytes, arraySliceBytes.offset, length);
            }
            return baseIndex.substring(0, length).equals(this.substring(0, length));
        }
        else {
            // For any other kind of BaseIndex the call is reversed, so that type's own equalsTo
            // does the comparison.
            return baseIndex.equalsTo(this);
        }
    }

    @Override
    public final int partialHash(final int hash, final int length) {
        return ByteHashing.hashRange(hash, 0, length, this.bytes);
    }
}
