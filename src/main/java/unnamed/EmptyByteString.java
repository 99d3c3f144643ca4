/*
 * Byte string that writes its bytes under field 4 through the encoder and returns itself from both
 * byte-string conversions. isBalanced is always false.
 */
package unnamed;

import java.io.IOException;

public final class EmptyByteString extends ByteArrayValue {
    @Override
    public final void writeTo(OutputEncoder encoder, boolean z) throws IOException {
        encoder.writeByteArray(4, z, this.bytes);
    }

    @Override
    public final boolean isBalanced() {
        return false;
    }

    @Override
    public final int serializedSize(boolean z) {
        // The size is computed from the byte length and the same flag that writeTo passes on.
        return OutputEncoder.computeTaggedSize(this.bytes.length, z);
    }

    @Override
    public final EncodedValue toByteString() {
        return this;
    }

    @Override
    public final EncodedValue toByteStringUnsafe() {
        return this;
    }

    public EmptyByteString(byte[] bArr) {
        super(bArr);
    }
}
