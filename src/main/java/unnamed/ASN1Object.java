/*
 * Parses one complete byte encoding into an ASN.1 object and sets the contract that concrete
 * objects fill in: encoding with or without a tag, the encoded length, the constructed flag, the
 * hash and asymmetric equality. Both equals and containsEqual check identity first and then defer
 * to asymmetricEquals. canonical is final and returns the object itself, and toPrimitive and
 * toDerObject do the same unless a subclass overrides them.
 */
package unnamed;

import java.io.IOException;

/**
 * Base class for parsed ASN.1 objects.
 */
public abstract class ASN1Object extends NodeBase {
    public static ASN1Object parseFrom(byte[] encoded) {
        try {
            Asn1Reader asn1Reader = new Asn1Reader(encoded);
            try {
                ASN1Object readObject = asn1Reader.readObject();
                // Bytes left over after the first object make the whole input invalid, so two
                // encodings joined together are rejected and never cut short.
                if (asn1Reader.available() != 0) {
                    throw new IOException("Extra data detected in stream");
                }
                return readObject;
            } catch (ClassCastException e) {
                throw new IOException("cannot recognise object in stream");
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked IOException without declaring it, so callers of
            // parseFrom receive it unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ASN1Object canonical() {
        return this;
    }

    public final boolean containsEqual(ASN1Object aSN1Object) {
        if (this == aSN1Object) {
            return true;
        }
        return asymmetricEquals(aSN1Object);
    }

    public abstract void encode(MultiTypeAdapter out, boolean withTag) throws IOException;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Item4 is accepted here and compared through the object that its toObject returns.
        return (obj instanceof Item4) && asymmetricEquals(((Item4) obj).toObject());
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isConstructed();

    public ASN1Object toPrimitive() {
        return this;
    }

    public ASN1Object toDerObject() {
        return this;
    }

    public abstract boolean asymmetricEquals(ASN1Object other);

    public abstract int encodedLength(boolean withTag);

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
