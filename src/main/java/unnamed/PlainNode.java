/*
 * CommonMark node whose accept requires a BitWriter visitor and calls its visitNode with this
 * node.
 */
package unnamed;

import org.commonmark.node.Node;

public final class PlainNode extends Node {
    @Override
    public final void accept(org.commonmark.node.Visitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visitNode(this);
    }
}
