/*
 * Produces the ASN.1 node tree for a TBS certificate. c either returns the stored version node as
 * it is or builds a fresh SequenceNode from the fields in a fixed order. The fresh sequence is
 * built only when the BouncyCastle non-DER system property is present and PropertyFlags.b returns
 * false for it. Optional parts are wrapped in tagged nodes.
 */
package unnamed;

public final class TbsCertificateBuilder extends NodeBase {
    public ASN1Integer serialNumber;
    public EncodedSequence version;
    public ASN1Integer signature;
    public SequenceHolder issuer;
    public NameNode validity;
    public NameNode subject;
    public TaggedPair subjectPublicKeyInfo;
    public TimeNode issuerUniqueId;
    public TimeNode subjectUniqueId;
    public IdentifierNode extensions;
    public IdentifierNode attributes;
    public PublicKeyHolder extraData;

    @Override
    public final ASN1Primitive c() {
        ASN1Integer snbr = this.serialNumber;

        // Both conditions must hold: the property must be present and PropertyFlags.b must return
        // false. Otherwise the version node is returned untouched.
        if (PropertyFlags.a("org.bouncycastle.x509.allow_non-der_tbscert") != null && !PropertyFlags.b("org.bouncycastle.x509.allow_non-der_tbscert")) {
            ArrayStack vector = new ArrayStack();

            // serialNumber is included only when hasValue(0) is false, and it is wrapped in a
            // tag-0 node.
            if (!snbr.hasValue(0)) {
                vector.d(new TaggedNode(true, 0, this.serialNumber, 1));
            }

            vector.d(this.signature);
            vector.d(this.issuer);
            vector.d(this.validity);

            // issuerUniqueId and subjectUniqueId are nested in their own two-element sequence
            // instead of being added directly.
            ArrayStack innerVector = new ArrayStack(2);
            innerVector.d(this.issuerUniqueId);
            innerVector.d(this.subjectUniqueId);

            SequenceNode innerSequence = new SequenceNode(innerVector, 0);
            innerSequence.d = -1;
            vector.d(innerSequence);

            NameNode subjectValue = this.subject;

            // A missing subject still takes its position as an empty sequence, so later elements
            // keep their places.
            if (subjectValue == null) {
                SequenceNode emptySequence = new SequenceNode(0);
                emptySequence.d = -1;
                vector.d(emptySequence);
            } else {
                vector.d(subjectValue);
            }

            vector.d(this.subjectPublicKeyInfo);

            IdentifierNode extensionsValue = this.extensions;
            // The optional trailing parts use tags 1, 2 and 3 and are left out entirely when null,
            // so their order here must be kept.
            if (extensionsValue != null) {
                vector.d(new TaggedNode(2, 128, 1, extensionsValue, 1));
            }

            IdentifierNode attributesValue = this.attributes;
            if (attributesValue != null) {
                vector.d(new TaggedNode(2, 128, 2, attributesValue, 1));
            }

            PublicKeyHolder extraData = this.extraData;
            if (extraData != null) {
                vector.d(new TaggedNode(true, 3, extraData, 1));
            }

            SequenceNode result = new SequenceNode(vector, 0);
            result.d = -1;
            return result;
        } else {
            return this.version;
        }
    }
}
