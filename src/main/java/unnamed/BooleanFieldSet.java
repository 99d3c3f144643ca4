/*
 * Writes its nodes as one group through writeGroup with id 49 and sizes that group for either
 * output form.
 */
package unnamed;

import java.io.IOException;

public final class BooleanFieldSet extends NodeStore {
    public BooleanFieldSet(ArrayStack nodeStore) {
        super(nodeStore);
    }

    @Override
    public final void write(MultiTypeAdapter sink, boolean binary) throws IOException {
        sink.writeGroup(49, binary, this.nodes);
    }

    @Override
    public final int computeSize(boolean binary) {
        // The header counts 4 in binary form and 3 otherwise, and each node adds its binary-form
        // size; for example, two nodes of size 5 give 14 or 13.
        int size = binary ? 4 : 3;
        Item4[] items = this.nodes;
        for (Item4 item : items) {
            size += item.getNode().computeSize(true);
        }
        return size;
    }

    public BooleanFieldSet(boolean flag, Item4[] items) {
        super(flag, items);
    }
}
