/*
 * A node holder recycled through a shared pool. obtain reuses a pooled instance when acquire
 * returns one and otherwise allocates a new node.
 */
package unnamed;

public final class PooledNode {
    public static final SimplePool POOL = new SimplePool(20);
    public int refCount;
    public Node2 head;
    public Node2 tail;

    public PooledNode() {
    }

    public static PooledNode obtain() {
        PooledNode node = (PooledNode) POOL.acquire();
        if (node == null) {
            return new PooledNode();
        }
        return node;
    }
}
