package unnamed;

import org.commonmark.node.Node;

/**
 * Text node dispatched to its visitor.
 */
public final class TextNode3 extends Node {
    public String text;

    @Override // org.commonmark.node.Node
    public final void accept(NodeVisitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visit(this);
    }
}
