/*
 * Byte sequence backed by a whole array, with offset 0 and size equal to the array length.
 * Equality checks the type and size first, then cached hashes, then the bytes one by one.
 */
package unnamed;

public class ByteArrayString extends LazyIterable {
    private static final long serialVersionUID = 1L;
    public final byte[] bytes;

    public ByteArrayString(byte[] bArr) {
        // A hash of 0 is treated by equals as unknown, so it never rules out a match.
        hash = 0;
        // Fails fast with a NullPointerException on a null array.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a ByteSequence, or has a different size, is unequal; two empty
        // sequences are equal.
        if (!(obj instanceof ByteSequence) || size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other ByteSequence types decide equality through their own equals.
        if (!(obj instanceof ByteArrayString)) {
            return obj.equals(this);
        }
        ByteArrayString byteArrayString = (ByteArrayString) obj;
        int i = this.hash;
        int i2 = byteArrayString.hash;
        // Two nonzero hashes that differ prove inequality without reading any bytes; otherwise the
        // bytes are compared.
        if (i == 0 || i2 == 0 || i == i2) {
            int size2 = size();
            if (size2 <= byteArrayString.size()) {
                if (size2 > byteArrayString.size()) {
                    throw new IllegalArgumentException(ValueHelpers.newBuilderInt(size2, "Ran off end of other: 0, ", ", ")
                            .append(byteArrayString.size()).toString());
                }
                byte[] bArr = byteArrayString.bytes;
                // Compares from this offset up to offset plus size. For example, both offsets 0
                // and size 3 compare indices 0, 1 and 2.
                int offset = getOffset() + size2;
                int offset2 = getOffset();
                int offset3 = byteArrayString.getOffset();
                while (offset2 < offset) {
                    if (this.bytes[offset2] != bArr[offset3]) {
                        return false;
                    }
                    offset2++;
                    offset3++;
                }
                return true;
            }

            throw new IllegalArgumentException("Length too large: " + size2 + size());
        }
        return false;
    }

    /**
     * Returns 0, so the data starts at the beginning of the array.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
