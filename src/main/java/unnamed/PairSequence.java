/*
 * Wraps a two-element ASN.1 sequence: element 0 becomes a PairFirst, and element 1, a tagged
 * object, becomes a TaggedOctetSequence. toASN1Primitive rebuilds a sequence from the two.
 */
package unnamed;

public final class PairSequence extends NodeBase {
    public final PairFirst firstElement;
    public final TaggedOctetSequence tagged;

    public PairSequence(ASN1Sequence aSN1Sequence) {
        Item4 first = aSN1Sequence.y(0);
        // Element 0 is reused if it is already a PairFirst and wrapped otherwise, and a null
        // element leaves firstElement null.
        this.firstElement = first instanceof PairFirst ? (PairFirst) first : first != null ? new PairFirst(ASN1Sequence.w(first)) : null;
        this.tagged = new TaggedOctetSequence(ASN1Sequence.v(ASN1TaggedObject.u(aSN1Sequence.y(1)), false));
    }

    @Override
    public final ContentInfo2 toASN1Primitive() {
        ArrayStack arrayStack = new ArrayStack(2);
        arrayStack.add(this.firstElement);
        if (this.tagged != null) {
            arrayStack.add(new WireFieldVariant(false, 0, this.tagged, 1));
        }
        LengthAwareSequence sequence = new LengthAwareSequence(arrayStack, 0);
        sequence.contentsLength = -1;
        return sequence;
    }
}
