/*
 * Double dispatch: accept casts the visitor to BitWriter and calls its visit with this node, so
 * any other visitor type throws ClassCastException.
 */
package unnamed;

public final class ElementVisitorAcceptor extends VisitorNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((BitWriter) visitor).visit(this);
    }

}
