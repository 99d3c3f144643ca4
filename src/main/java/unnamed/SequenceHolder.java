/*
 * Holds an algorithm identifier with optional parameters and converts it to and from a sequence of
 * one or two elements; the public constructor sets parameters to NullParams.
 */
package unnamed;

public final class SequenceHolder extends NodeBase {
    public AlgorithmId algorithm;
    public ParamsObject parameters;

    public SequenceHolder(AlgorithmId algorithmId) {
        this.algorithm = algorithmId;
        this.parameters = NullParams.INSTANCE;
    }

    /**
     * An existing SequenceHolder is returned as is and null gives null; otherwise element 0
     * becomes the algorithm and element 1, if present, the parameters, so a one-element sequence
     * leaves parameters null, not NullParams, and sizes 0 or 3 throw.
     */
    public static SequenceHolder getInstance(Object obj) {
        if (obj instanceof SequenceHolder) {
            return (SequenceHolder) obj;
        }
        if (obj != null) {
            SequenceData w = SequenceData.w(obj);
            final SequenceHolder sequenceHolder = new SequenceHolder();
            if (w.size() >= 1 && w.size() <= 2) {
                sequenceHolder.algorithm = AlgorithmId.v(w.y(0));
                if (w.size() == 2) {
                    sequenceHolder.parameters = w.y(1);
                } else {
                    sequenceHolder.parameters = null;
                }
                return sequenceHolder;
            }
            throw new IllegalArgumentException("Bad sequence size: " + w.size());
        }
        return null;
    }

    @Override // unnamed.NodeBase
    public final ASN1Object c() {
        ArrayStack arrayStack = new ArrayStack(2);
        arrayStack.d(this.algorithm);
        ParamsObject paramsObject = this.parameters;
        // Parameters are written only when non-null, so a decoded one-element sequence re-encodes
        // as one element, while NullParams from the constructor is always written.
        if (paramsObject != null) {
            arrayStack.d(paramsObject);
        }
        SequenceBuilder sequenceBuilder = new SequenceBuilder(arrayStack, 0);
        sequenceBuilder.length = -1;
        return sequenceBuilder;
    }

    public SequenceHolder() {
    }
}
