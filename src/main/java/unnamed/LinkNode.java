/*
 * commonmark node for a link with a destination and a title, both mutable and null when built with
 * the no-argument constructor. Visiting is routed to a BitWriter visitor, and the attribute string
 * shows both fields.
 */
package unnamed;

import org.commonmark.node.Node;

public class LinkNode extends Node {
    private String destination;
    private String title;
    public LinkNode() {
    }

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    /**
     * The visitor must be a BitWriter; any other Visitor fails with ClassCastException.
     */
    @Override // org.commonmark.node.Node
    public void accept(org.commonmark.node.Visitor nodeVisitor) {
        ((BitWriter) nodeVisitor).visit(this);
    }

    public String getDestination() {
        return this.destination;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gives, for example, "destination=/a, title=T"; null fields appear as null.
     */
    @Override // org.commonmark.node.Node
    public String toStringAttributes() {
        return ResourceAndStringUtils.concatFourStrings("destination=", this.destination, ", title=", this.title);
    }
}
