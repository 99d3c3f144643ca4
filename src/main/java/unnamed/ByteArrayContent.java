package unnamed;

/**
 * Wraps a byte array and converts it into an object built from a copy of the bytes.
 */
public final class ByteArrayContent extends EncodableObject {

    public byte[] data;

    @Override
    public final ASN1Object toAsn1Object() {
        // The bytes are copied, so later changes to data do not affect the returned object.
        return new EmptyByteString(ComposeUtils.copyBytes(data));
    }
}
