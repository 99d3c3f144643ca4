/*
 * Holds a raw byte array as an ASN.1 primitive that never uses constructed form. Length and
 * encoding both go through ASN1OutputStream, with tag 21 passed to the write. Equality and hashing
 * both depend on the array contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 string primitive holding raw bytes, encoded with universal tag 21.
 */
public final class BytesValue2 extends ASN1Primitive implements ASN1String {
    public final byte[] bytes;

    public BytesValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean encodeConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ASN1OutputStream.H(bytes.length, withTag);
    }

    @Override
    public final void encode(ASN1OutputStream out, boolean withTag) throws IOException {
        out.N(21, withTag, bytes);
    }

    @Override
    public final boolean asn1Equals(ASN1Primitive other) {
        if (!(other instanceof BytesValue2)) {
            return false;
        }
        BytesValue2 bytesValue2 = (BytesValue2) other;
        // Compares contents rather than array identity, so two instances over separate but equal
        // arrays are equal.
        return Arrays.equals(bytes, bytesValue2.bytes);
    }

    @Override
    public final int hashCode() {
        return m61.p(bytes);
    }

    @Override
    public final String getString() {
        return Strings.a(bytes);
    }
}
