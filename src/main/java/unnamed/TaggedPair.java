/*
 * Represents a two-element ASN.1 sequence. getInstance turns an item into a pair of a
 * SequenceHolder and a ValueHolder, and toASN1Primitive writes the two back, in that order, as a
 * DER sequence.
 */
package unnamed;

import java.util.Enumeration;

/**
 * A record encoded as a sequence of exactly two elements.
 */
public final class TaggedPair extends NodeBase {

    public SequenceHolder first;
    public ValueHolder second;

    /**
     * Returns the argument itself if it is already a TaggedPair, and null for null. Otherwise it
     * requires a sequence of exactly two objects, throwing IllegalArgumentException for any other
     * size.
     */
    public static TaggedPair getInstance(final Item4 item) {
        if (item instanceof TaggedPair) {
            return (TaggedPair) item;
        }
        if (item != null) {
            ItemSequence seq = ItemSequence.getInstance(item);
            TaggedPair pair = new TaggedPair();
            if (seq.size() != 2) {
                throw new IllegalArgumentException(
                        "Bad sequence size: " + seq.size());
            }

            Enumeration e = seq.getObjects();

            pair.first = SequenceHolder.getInstance(e.nextElement());
            pair.second = ValueHolder.getInstance(e.nextElement());
            return pair;
        }
        return null;
    }

    @Override
    public PrimitiveNode toASN1Primitive() {

        ArrayStack vector = new ArrayStack(2);
        vector.add(first);
        vector.add(second);

        DerSequence sequence = new DerSequence(vector, 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}
