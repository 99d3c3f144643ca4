/*
 * Builds an ASN.1 sequence from header, footer, content and actions, always in that fixed order,
 * and returns it as a ComposedLayout.
 */
package unnamed;

public final class ComposedLayoutDescriptor extends NodeBase {
    public ASN1Integer header;
    public DelegatingHandle footer;
    public SequenceHolder content;
    public ActionSet actions;

    public ComposedLayoutDescriptor() {
        super();
    }


    @Override
    public final ASN1Object build() {
        ArrayStack vector = new ArrayStack(4);
        vector.add(this.header);
        vector.add(this.footer);
        vector.add(this.content);
        vector.add(this.actions);
        ComposedLayout dERSequence = new ComposedLayout(vector, 0);
        // The index field is set to -1 on every built sequence before it is returned.
        dERSequence.index = -1;
        return dERSequence;
    }
}
