/*
 * Visitor node that dispatches itself to a BitWriter's visit method.
 */
package unnamed;

public final class VisitableNode2 extends VisitorNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((BitWriter) visitor).visit(this);
    }
}
