/*
 * ByteAdapter whose kind chooses how an ASN.1 value is produced, both from a reader and from raw
 * bytes. Kinds with no matching case defer to the superclass.
 */
package unnamed;

public final class ValueAdapter extends ByteAdapter {
    public final int kind;

    public ValueAdapter(int kind, Class type) {
        super(type, 0);
        this.kind = kind;
    }

    @Override
    public ASN1Object adaptObject(ASN1Reader reader) {
        // Only kinds 0, 6, 7 and 8 are handled here, and kind 7 returns the reader itself.
        switch (this.kind) {
            case 0:
                return reader.readDefinite();
            case 6:
                return reader.readImplicit();
            case 7:
                return reader;
            case 8:
                return reader.readSequence();
            default:
                return super.adaptObject(reader);
        }
    }

    @Override
    public ASN1Object adaptBytes(EmptyByteString source) {
        // Kinds 0 to 6 are handled here; for example, kind 4 wraps the bytes in an ASN1Integer and
        // kind 6 returns source unchanged.
        switch (this.kind) {
            case 0:
                return ASN1Boolean.fromBytes(source.bytes);
            case 1:
                return ASN1Null.fromBytes(source.bytes);
            case 2:
                return new ASN1BitString(source.bytes);
            case 3:
                return new ASN1OctetString(source.bytes);
            case 4:
                return new ASN1Integer(source.bytes);
            case 5:
                byte[] bytes = source.bytes;
                // The bytes are looked up in the shared enumerated cache; on a miss a new
                // ASN1Enumerated is built, and this method does not store it.
                EnumKey key = new EnumKey(bytes);
                ASN1Enumerated cached = (ASN1Enumerated) ASN1Enumerated.cache.get(key);
                return cached == null ? new ASN1Enumerated(bytes, false) : cached;
            case 6:
                return source;
            default:
                return super.adaptBytes(source);
        }
    }
}
