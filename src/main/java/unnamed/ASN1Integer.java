/*
 * DER INTEGER primitive (universal tag 2) holding big-endian two's-complement content bytes. The
 * constructor rejects non-minimal encodings unless an override property is set. It counts
 * redundant leading bytes into padBytes, so hasValue can compare small values through bytesToInt.
 * Equality and hashing both use the raw contents.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

public final class ASN1Integer extends DerPrimitive {
    public static final UniversalType TYPE = new UniversalType(2, ASN1Integer.class);
    public final byte[] contents;
    public final int padBytes;

    /**
     * Reads at most the last four bytes from start, sign-extending the first byte read. For
     * example, {0x01, 0x00} from index 0 gives 1, then (1 << 8) | 0 = 256.
     */
    public static int bytesToInt(byte[] bytes, int start) {
        int length = bytes.length;
        int index = Math.max(start, length - 4);
        int value = bytes[index];
        while (true) {
            index++;
            if (index >= length) {
                return value;
            }
            value = (value << 8) | (bytes[index] & 255);
        }
    }

    public static boolean isMalformed(byte[] bytes) {
        int length = bytes.length;
        if (length != 0) {
            // A leading byte is redundant when it equals the sign extension of the next byte's top
            // bit: 0x00 before a byte below 0x80, or 0xFF before one at 0x80 or above. Empty input
            // counts as malformed and a single byte never does.
            return length != 1 && bytes[0] == (bytes[1] >> 7) && !Properties.isOverrideSet("org.bouncycastle.asn1.allow_unsafe_integer");
        }
        return true;
    }

    @Override
    public final boolean isEqual(DerPrimitive h) {
        if (!(h instanceof ASN1Integer)) {
            return false;
        }
        return Arrays.equals(this.contents, ((ASN1Integer) h).contents);
    }

    @Override
    public final void encode(DerOutput output, boolean z) throws IOException {
        output.writeEncoding(2, z, this.contents);
    }

    @Override
    public final int encodedLength(boolean z) {
        return DerOutput.encodingLength(this.contents.length, z);
    }

    public final boolean hasValue(int i) {
        byte[] bytes = this.contents;
        // Only values with at most four significant bytes are compared; larger integers never
        // match.
        return bytes.length - this.padBytes <= 4 && bytesToInt(bytes, this.padBytes) == i;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return new BigInteger(this.contents).toString();
    }

    @Override
    public final int hashCode() {
        return ByteArrays.contentHash(this.contents);
    }

    public ASN1Integer() {
        byte[] byteArray = BigInteger.valueOf(0L).toByteArray();
        this.contents = byteArray;
        this.padBytes = 0;
    }

    public ASN1Integer(byte[] bytes) {
        if (isMalformed(bytes)) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.contents = bytes;
        int i = 0;
        // With the override set, {0x00, 0x00, 0x05} gives padBytes 2, so hasValue(5) reads just
        // the last byte; minimal encodings leave padBytes at 0.
        while (i < bytes.length - 1) {
            byte b = bytes[i];
            if (b != (bytes[i + 1] >> 7)) {
                break;
            }
            i++;
        }
        this.padBytes = i;
    }
}
