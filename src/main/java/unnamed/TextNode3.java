/*
 * CommonMark node holding text. accept casts the visitor to BitWriter, so any other visitor type
 * throws ClassCastException.
 */
package unnamed;

import org.commonmark.node.Node;
import org.commonmark.node.Visitor;

public final class TextNode3 extends Node {
    public String text;

    @Override // org.commonmark.node.Node
    public final void accept(Visitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visit(this);
    }
}
