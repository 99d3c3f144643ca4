/*
 * Handler2 implementation that holds one list and returns it from getItems as stored.
 */
package unnamed;

import java.util.List;

public final class ListHolder3 implements Handler2 {
    public final List items;

    public ListHolder3(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
