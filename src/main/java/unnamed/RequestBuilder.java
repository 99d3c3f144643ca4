/*
 * Builds a DER sequence of header and body, plus the footer wrapped as a tagged object numbered 0
 * when footer is set. A null footer is left out of the sequence.
 */
package unnamed;

public final class RequestBuilder extends NodeBase {
    public Header header;
    public SequenceHolder body;
    public Footer footer;

    @Override // unnamed.NodeBase
    public final Asn1Node build() {
        Header header = this.header;
        ArrayStack list = new ArrayStack(3);
        list.add(header);
        list.add(this.body);
        Footer footer = this.footer;
        if (footer != null) {
            list.add(new TaggedObject(false, 0, footer, 0));
        }
        return new DerSequence(list);
    }
}
