/*
 * Wraps a byte array as a primitive ASN string value. It turns the bytes into text through
 * TextCodec, hashes and compares them by array content, reports itself as never constructed, and
 * writes the bytes with the constant 22 passed to writeByteArray.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends AsnPrimitive implements AsnString {

    /**
     * The constructor stores the given array without copying it, so later changes the caller makes
     * to that array show up here.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final String getString() {
        return TextCodec.fromBytes(this.bytes);
    }

    @Override
    public final int hashCode() {
        return ComposeUtils.bytesHash(this.bytes);
    }

    @Override
    public final boolean asymmetricEquals(AsnPrimitive other) {
        // Only another BytesValue can be equal. Two separate arrays holding the same bytes compare
        // equal through Arrays.equals.
        if (!(other instanceof BytesValue)) {
            return false;
        }
        BytesValue bytesValue = (BytesValue) other;
        return Arrays.equals(this.bytes, bytesValue.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        // The size depends on both the byte count and the flag z, which is passed unchanged to
        // computeTaggedSize.
        return MultiTypeAdapter.computeTaggedSize(this.bytes.length, z);
    }

    @Override
    public final void encode(MultiTypeAdapter multiTypeAdapter, boolean z) throws IOException {
        multiTypeAdapter.writeByteArray(22, z, this.bytes);
    }

    @Override
    public final String toString() {
        return TextCodec.fromBytes(this.bytes);
    }
}
