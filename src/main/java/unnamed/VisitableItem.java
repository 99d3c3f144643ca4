/*
 * A visitor node that dispatches itself to BitWriter.
 */
package unnamed;

public final class VisitableItem extends VisitorNode {
    @Override
    public final void accept(NodeVisitor v) {
        ((BitWriter) v).visit(this);
    }
}
