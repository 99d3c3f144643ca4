/*
 * Visitable node with three string slots. Its accept passes the node to the visitor, which must be
 * a BitWriter or the cast throws.
 */
package unnamed;

public final class StringFieldsVisitable extends VisitorNode {

    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visit(this);
    }
}
