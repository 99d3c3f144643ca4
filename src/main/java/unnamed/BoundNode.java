/*
 * Holds one GraphNode as a final field, set once at construction.
 */
package unnamed;

public final class BoundNode extends PrimitiveType2 {
    public final GraphNode node;

    public BoundNode(GraphNode node) {
        this.node = node;
    }
}
