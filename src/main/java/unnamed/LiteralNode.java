/*
 * CommonMark node holding a literal string. Accept casts the visitor to FileListSource and visits
 * this node's children.
 */
package unnamed;

import org.commonmark.node.Node;

public final class LiteralNode extends Node {

    public String literal;

    public LiteralNode() {}

    @Override
    public void accept(org.commonmark.node.Visitor visitor) {
        ((FileListSource) visitor).visitChildren(this);
    }

    public LiteralNode(int ignored) {}

}
