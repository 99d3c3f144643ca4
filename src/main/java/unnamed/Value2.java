/*
 * Two-part ASN.1 value made of an object identifier and optional parameters. fromObject reads it
 * from a sequence, and toASN1Primitive writes it back as a DER sequence.
 */
package unnamed;

public final class Value2 extends NodeBase {
    public ASN1ObjectIdentifier algorithm;
    public ASN1Encodable parameters;

    /**
     * An existing Value2 is returned as it is. Otherwise element 0 must be an object identifier,
     * and element 1, when present, becomes parameters, so a one-element sequence leaves parameters
     * null. Null input throws.
     */
    public static Value2 fromObject(ASN1Encodable object) {
        if (object instanceof Value2) {
            return (Value2) object;
        }
        if (object != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(object);
            Value2 algorithmIdentifier = new Value2();
            algorithmIdentifier.algorithm = (ASN1ObjectIdentifier) sequence.getObjectAt(0);
            algorithmIdentifier.parameters = sequence.size() > 1 ? sequence.getObjectAt(1) : null;
            return algorithmIdentifier;
        }
        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.algorithm);
        vector.add(this.parameters);
        DerSequence sequence = new DerSequence(vector, 0);
        sequence.length = -1;
        return sequence;
    }
}
