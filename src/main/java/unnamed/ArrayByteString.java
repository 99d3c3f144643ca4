package unnamed;

/**
 * A concrete implementation of {@link HashedByteSequence} backed by a byte array.
 * <p>
 * This class provides a byte sequence that is stored in a byte array, offering
 * access to individual bytes, copying and equality checks.
 * </p>
 */
public class ArrayByteString extends HashedByteSequence {
    private static final long serialVersionUID = 1L;

    public final byte[] bytes;

    /**
     * Creates a new ArrayByteString with the given byte array.
     *
     * @param bytes the byte array to wrap
     * @throws NullPointerException if bytes is null
     */
    public ArrayByteString(byte[] bytes) {
        this.hash = 0;
        // Throws NullPointerException here, before the field is assigned, so bytes is never null.
        bytes.getClass();
        this.bytes = bytes;
    }

    /**
     * Returns the byte at the specified index.
     *
     * @param index the index of the byte to return
     * @return the byte at the specified index
     */
    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    /**
     * Copies the first bytes of this sequence to the start of the given byte array.
     *
     * @param dest   the byte array to copy to
     * @param length the number of bytes to copy
     */
    @Override
    public void copyTo(byte[] dest, int length) {
        // Copies from index 0 of both arrays; length must not exceed either array, or arraycopy
        // throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, dest, 0, length);
    }

    /**
     * Returns true if the given object is equal to this byte sequence.
     * <p>
     * Two byte sequences are equal if they have the same size and the same sequence
     * of bytes. This method performs optimizations for comparing with other
     * ArrayByteString instances when possible.
     * </p>
     *
     * @param obj the object to compare with this byte sequence
     * @return true if the given object represents a byte sequence equal to this one
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence) || size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Two empty sequences are equal without looking at hashes.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // Passes comparison of other ByteSequence types to the other object's own equals.
            return obj.equals(this);
        }
        ArrayByteString otherArrayByteString = (ArrayByteString) obj;
        int thisHash = this.hash;
        int otherHash = otherArrayByteString.hash;
        // A hash of 0 means not yet computed, so only two computed hashes that differ rule out
        // equality early. Matching hashes still need the byte-by-byte check.
        if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
            int size = size();
            // Sizes already matched above, so neither branch throws on this path.
            if (size > otherArrayByteString.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            } else if (size > otherArrayByteString.size()) {
                throw new IllegalArgumentException(ValueHelpers.newBuilderInt(size, "Ran off end of other: 0, ", ", ").append(otherArrayByteString.size()).toString());
            } else {
                byte[] otherBytes = otherArrayByteString.bytes;
                int limit = offset() + size;
                int i = offset();
                // i walks this array and j walks the other, each starting at its own offset and
                // stopping after size bytes.
                for (int j = otherArrayByteString.offset(); i < limit; j++) {
                    if (this.bytes[i] != otherBytes[j]) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the byte at the specified index.
     *
     * @param index the index of the byte to return
     * @return the byte at the specified index
     */
    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    /**
     * Returns the position in the backing array where this sequence starts.
     *
     * @return always {@code 0}
     */
    public int offset() {
        return 0;
    }

    /**
     * Returns the length of the byte sequence.
     *
     * @return the number of bytes in this byte sequence
     */
    @Override
    public int size() {
        return this.bytes.length;
    }
}
