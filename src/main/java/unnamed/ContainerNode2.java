/*
 * Holds a tree node with a fixed long key and two child lists: leaf requests and nested
 * containers. Each lookup scans one list in order and returns the first child whose nodeId
 * matches, or null if none does. toString joins the node's described id with the contents of both
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode2 extends TreeNode {

    public final ArrayList leaves;

    public final ArrayList containers;
    public final long key;

    public ContainerNode2(int id, long key) {
        super(id, 3);
        this.key = key;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan, so if two containers share an id, the earlier one in the list wins. Every
     * element is cast to ContainerNode2, so any other type in the list throws ClassCastException.
     */
    public final ContainerNode2 findContainer(int id) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ContainerNode2 containerNode2 = (ContainerNode2) arrayList.get(i);
            if (containerNode2.nodeId == id) {
                return containerNode2;
            }
        }
        return null;
    }

    /**
     * Works the same way as findContainer, but over the leaves list, whose elements must all be
     * PayloadRequest instances.
     */
    public final PayloadRequest findLeaf(int id) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PayloadRequest payloadRequest = (PayloadRequest) arrayList.get(i);
            if (payloadRequest.nodeId == id) {
                return payloadRequest;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return TreeNode.describe(this.nodeId) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
