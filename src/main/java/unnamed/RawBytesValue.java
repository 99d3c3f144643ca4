/*
 * A primitive, non-constructed ASN.1 value that writes its raw bytes under tag number 3. It
 * reports its size from the byte length plus tag overhead, and serves as its own DER form.
 */
package unnamed;

import java.io.IOException;

public final class RawBytesValue extends PrimitiveValue {
    @Override
    public final void encode(MultiTypeAdapter out, boolean withTag) throws IOException {
        // withTag decides whether the tag and length header is written. encodedLength must be
        // given the same flag for the sizes to agree.
        out.writeByteArray(3, withTag, value);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return MultiTypeAdapter.computeTaggedSize(value.length, withTag);
    }

    @Override
    public final ASN1Object toDerObject() {
        return this;
    }

    public RawBytesValue(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }
}
