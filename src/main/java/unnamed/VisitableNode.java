/*
 * Double-dispatch node: accept casts the visitor to BitWriter and calls its visitNode with this
 * node, so a visitor of any other type fails the cast.
 */
package unnamed;

public final class VisitableNode extends VisitorNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((BitWriter) visitor).visitNode(this);
    }
}
