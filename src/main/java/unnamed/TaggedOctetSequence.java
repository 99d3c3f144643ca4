package unnamed;

/**
 * ASN.1 structure made of an object identifier, an optional implicitly tagged TaggedPair, and an
 * octet string payload. The constructor accepts only sequences of 2 elements (identifier, octets)
 * or 3 elements (identifier, tagged pair, octets), and throws IllegalArgumentException for any
 * other length. toASN1Primitive rebuilds the sequence in the same order. It writes the extra pair
 * under tag 0 only when it is non-null, so a 2-element input encodes back to 2 elements.
 */
public final class TaggedOctetSequence extends NodeBase
{
    public final ObjectIdentifier identifier;
    public final byte[] payload;
    public final TaggedPair extra;

    public TaggedOctetSequence(
        Sequence seq)
    {
        if (seq.size() == 2)
        {
            this.identifier = ObjectIdentifier.getInstance(seq.getObjectAt(0));
            this.payload = OctetString.getInstance(seq.getObjectAt(1)).octets;
            this.extra = null;
        }
        else if (seq.size() == 3)
        {
            this.identifier = ObjectIdentifier.getInstance(seq.getObjectAt(0));
            this.extra = TaggedPair.getInstance(Sequence.getInstance(TaggedObject.getInstance(seq.getObjectAt(1)), false));
            this.payload = OctetString.getInstance(seq.getObjectAt(2)).octets;
        }
        else
        {
            throw new IllegalArgumentException("unknown sequence length: " + seq.size());
        }
    }

    @Override
    public final PrimitiveNode toASN1Primitive()
    {
        ArrayStack v = new ArrayStack(3);

        v.add(identifier);

        if (extra != null)
        {
            v.add(new WireFieldVariant(false, 0, extra, 1));
        }

        v.add(new EmptyByteString(payload));

        SequenceBuilder sequence = new SequenceBuilder(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
