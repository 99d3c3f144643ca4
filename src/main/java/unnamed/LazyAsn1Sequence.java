/*
 * Holds an ASN.1 sequence as its raw encoded contents and parses them into elements only when
 * something needs the elements. ensureParsed does the parse once under the object lock, stores the
 * elements and drops the bytes, so a null encodedBytes means parsed. Encoding, length and
 * enumeration read the bytes under the same lock and, while still unparsed, work straight from
 * them. Every other accessor parses first and then defers to the superclass.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class LazyAsn1Sequence
        extends Asn1Base {
    /**
     * Non-null only while unparsed; set back to null once elements has been filled.
     */
    public byte[] encodedBytes;

    @Override
    public final Asn1Collection asSequence() {
        return ((Asn1Base) toDerObject()).asSequence();
    }

    @Override
    public final TaggedBase asTagged() {
        return ((Asn1Base) toDerObject()).asTagged();
    }

    @Override
    public final SetBase asSet() {
        return ((Asn1Base) toDerObject()).asSet();
    }

    public final synchronized void ensureParsed() {
        // Once parsed there is nothing to do, so repeat calls cost only the lock.
        if (encodedBytes != null) {
            StreamParser parser = new StreamParser(encodedBytes, 0);
            try {
                PrimitiveObject obj = parser.readNextObject();
                ObjectVector builder;
                // Empty content yields an empty element array rather than a null one.
                if (obj == null) {
                    builder = new ObjectVector(0);
                } else {
                    builder = new ObjectVector();
                    do {
                        builder.add(obj);
                        obj = parser.readNextObject();
                    } while (obj != null);
                }
                parser.close();
                this.elements = builder.toArray();
                // Cleared only after a full parse; if reading throws, the bytes stay and a later
                // call tries again.
                encodedBytes = null;
            } catch (IOException e) {
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public final void encode(MultiTypeAdapter out, boolean withTag)
            throws IOException {
        byte[] bytes;
        synchronized (this) {
            // The field is copied under the lock, so the null check and the use below see the same
            // value even if another thread parses in between.
            bytes = this.encodedBytes;
        }
        // 48 is the constructed SEQUENCE tag, written around the still-unparsed content bytes.
        if (bytes != null)
            out.writeByteArray(48, withTag, bytes);
        else
            super.toDerObject().encode(out, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        byte[] bytes;
        synchronized (this) {
            bytes = this.encodedBytes;
        }
        if (bytes != null)
            return MultiTypeAdapter.computeTaggedSize(bytes.length, withTag);
        return super.toDerObject().encodedLength(withTag);
    }

    @Override
    public final int hashCode() {
        ensureParsed();
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {
        ensureParsed();
        return super.iterator();
    }

    @Override
    public final int size() {
        ensureParsed();
        return this.elements.length;
    }

    @Override
    public final Item4 getObjectAt(int index) {
        ensureParsed();
        return this.elements[index];
    }

    @Override
    public final Enumeration objects() {
        byte[] bytes;
        synchronized (this) {
            bytes = this.encodedBytes;
        }
        // While unparsed, the enumeration reads elements from a fresh parser over the bytes
        // without filling elements.
        if (bytes != null) {
            ASN1ObjectEnumeration enumeration = new ASN1ObjectEnumeration();
            enumeration.a = new StreamParser(bytes, 0);
            enumeration.b = enumeration.a();
            return enumeration;
        }

        return new ArrayEnumeration(this);
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        ensureParsed();
        return super.toPrimitive();
    }

    @Override
    public final PrimitiveObject toDerObject() {
        ensureParsed();
        return super.toDerObject();
    }
}
