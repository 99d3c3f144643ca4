/*
 * A view over a range of a shared byte array that implements the BaseIndex operations by adding
 * offset to every index. substring returns another view over the same array and copies nothing.
 * equalsTo compares raw bytes directly against LiteralBytes and against other slices, and hands
 * any other kind to that kind's own equalsTo. copyTo and writeTo move the slice's bytes out,
 * starting at offset.
 */
package unnamed;

import java.io.IOException;

public final class ArraySliceBytes extends ZeroIndexBase {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    /**
     * checkRange runs before any field is set, so a bad offset or length fails construction. The
     * array is kept by reference, so later writes to it show through the slice.
     */
    public ArraySliceBytes(byte[] bytes, int offset, int length) {
        super();
        BaseIndex.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.BaseIndex
    public final byte byteAt(int n) {
        // n is relative to the slice. Only the backing array's own bounds are enforced here, so
        // callers must keep n in [0, length).
        return this.bytes[this.offset + n];
    }

    @Override // unnamed.BaseIndex
    public final boolean equalsTo(final BaseIndex baseIndex) {
        // Any other kind decides equality itself, which keeps the byte comparison below limited to
        // the two array-backed types.
        if (!(baseIndex instanceof LiteralBytes) && !(baseIndex instanceof ArraySliceBytes)) {
            return baseIndex.equalsTo(this);
        }
        final int size = this.length;
        // Throws IllegalArgumentException when this slice is longer than the other. A longer other
        // is compared only over its first size bytes.
        if (size > baseIndex.size()) {
            final StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 18 + String.valueOf(size).length());
            sb.append("Length too large: ");
            sb.append(size);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        if (size > baseIndex.size()) {
            final int size3 = baseIndex.size();
            final StringBuilder sb2 = new StringBuilder(String.valueOf(size).length() + 27 + String.valueOf(size3).length());
            sb2.append("Ran off end of other: 0, ");
            sb2.append(size);
            sb2.append(", ");
            sb2.append(size3);
            throw new IllegalArgumentException(sb2.toString());
        }
        // LiteralBytes data starts at index 0, while another slice starts at its own offset.
        final boolean b = baseIndex instanceof LiteralBytes;
        int offset = this.offset;
        if (b) {
            final LiteralBytes literalBytes = (LiteralBytes)baseIndex;
            final byte[] bytes = this.bytes;
            final byte[] bytes2 = literalBytes.bytes;
            return BaseIndex.rangeEquals(bytes, offset, bytes2, 0, size);
        }
        if (baseIndex instanceof ArraySliceBytes) {
            final ArraySliceBytes arraySliceBytes = (ArraySliceBytes)baseIndex;
            return BaseIndex.rangeEquals(this.bytes, offset, arraySliceBytes.bytes, arraySliceBytes.offset, size);
        }
        return baseIndex.substring(0, size).equals(this.substring(offset, size + offset));
    }

    @Override // unnamed.BaseIndex
    public final int partialHash(final int n, final int n2) {
        return ArrayHasher.partialHash(n, this.offset, n2, this.bytes);
    }

    @Override // unnamed.BaseIndex
    public final int size() {
        return this.length;
    }

    @Override // unnamed.BaseIndex
    public final ZeroIndexBase substring(final int n, final int n2) {
        final int n3 = this.length;
        // The value checkRange returns becomes the new length, and 0 yields the shared EMPTY.
        // Otherwise the new slice starts n bytes into this one: n = 2 on a slice at offset 10
        // starts at 12.
        final int checkRange = BaseIndex.checkRange(n, n2, n3);
        if (checkRange == 0) {
            return BaseIndex.EMPTY;
        }
        return new ArraySliceBytes(this.bytes, this.offset + n, checkRange);
    }

    @Override // unnamed.BaseIndex
    public final void copyTo(final byte[] array, final int n) {
        // Copies the first n bytes of the slice to the start of array. n is not checked against
        // length here.
        System.arraycopy(this.bytes, this.offset, array, 0, n);
    }

    @Override // unnamed.BaseIndex
    public final void writeTo(final SizedOutputStream sizedOutputStream) throws IOException {
        sizedOutputStream.writeRaw(this.bytes, this.offset, this.length);
    }
}
