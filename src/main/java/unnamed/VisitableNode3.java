/*
 * accept casts the visitor to BitWriter and writes this node to it.
 */
package unnamed;

public final class VisitableNode3 extends VisitorNode {
    @Override // unnamed.VisitorNode
    public final void accept(NodeVisitor visitor) {
        ((BitWriter) visitor).write(this);
    }
}
