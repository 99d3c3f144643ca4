/*
 * Commonmark node that carries a literal string. accept casts the visitor to BitWriter and passes
 * this node to its visit.
 */
package unnamed;

import org.commonmark.node.Node;

public final class TextNode4 extends Node {
    public String literal;

    @Override
    public final void accept(org.commonmark.node.Visitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visit(this);
    }
}
