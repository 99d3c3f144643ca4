/*
 * Gives byte-array hashes value equality, a 32-bit hash code and a lowercase hex string. Each
 * method casts this object, and for equals the other object too, to ByteHashImpl and reads its
 * bytes field, so the array is held there and these methods only interpret it.
 */
package unnamed;

public abstract class AbstractByteHash {

    /**
     * Lookup table indexed by one 4-bit value, 0 to 15.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public AbstractByteHash() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof AbstractByteHash) {
            AbstractByteHash other = (AbstractByteHash) obj;
            byte[] bArr2 = ((ByteHashImpl) this).bytes;
            int length = bArr2.length * 8;
            byte[] bArr3 = ((ByteHashImpl) other).bytes;
            // Only arrays of the same length can be equal.
            if (length == bArr3.length * 8) {
                int i = 0;
                if (bArr2.length != bArr3.length) {
                    z = false;
                } else {
                    z = true;
                    // Every byte pair is compared and folded into z with a non-short-circuit &, so
                    // the loop always runs to the end, even after a mismatch.
                    while (i < bArr2.length) {
                        z = (bArr2[i] == bArr3[i]) & z;
                        i++;
                    }
                }
                if (z) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean z2;
        byte[] bArr = ((ByteHashImpl) this).bytes;
        int length = bArr.length * 8;
        int i = 1;
        // With four or more bytes, the first four are packed little-endian: bytes 01 02 03 04 give
        // 0x04030201, and any later bytes are ignored.
        if (length >= 32) {
            if (bArr.length >= 4) {
                z2 = true;
            } else {
                z2 = false;
            }
            int length2 = bArr.length;
            if (z2) {
                return (bArr[0] & 255) | ((bArr[1] & 255) << 8) | ((bArr[2] & 255) << 16) | ((bArr[3] & 255) << 24);
            }
            throw new IllegalStateException(MiscUtils.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(length2)));
        }
        // Shorter arrays are packed the same way from all their bytes; for example, bytes 01 02
        // give 0x0201.
        int i2 = bArr[0] & 255;
        while (i < bArr.length) {
            i2 |= (bArr[i] & 255) << (i * 8);
            i++;
        }
        return i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        ByteHashImpl hash = (ByteHashImpl) this;
        StringBuilder sb = new StringBuilder(hash.bytes.length * 2);
        for (byte b : hash.bytes) {
            char[] cArr = HEX_DIGITS;
            // The high nibble comes first. Because b >> 4 keeps the sign, the & 15 is needed: byte
            // -1 gives index 15 twice, which prints "ff".
            sb.append(cArr[(b >> 4) & 15]);
            sb.append(cArr[b & 15]);
        }
        return sb.toString();
    }

    public AbstractByteHash(int i) {
    }
}
