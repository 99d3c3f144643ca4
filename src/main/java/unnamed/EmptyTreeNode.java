/*
 * A tree node that carries only a size. Balancing, put and removeRange all return this same node
 * unchanged, so any operation on it leaves it as it is.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyTreeNode extends TreeNodeBase {
    /**
     * Set once in the constructor and reported by getSize.
     */
    public final int size;

    public EmptyTreeNode(int i) {
        this.size = i;
    }

    @Override
    public final TreeNodeBase balanceLeft(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final TreeNodeBase balanceRight(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final TreeNodeBase put(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final TreeNodeBase removeRange(int i, int i2) {
        return this;
    }
}
