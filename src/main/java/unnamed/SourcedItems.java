/*
 * Immutable ItemSource holding a CallResult and the list of items that came with it, both read
 * through getters.
 */
package unnamed;

import java.util.List;

public final class SourcedItems implements ItemSource {
    public final CallResult source;
    public final List items;

    public SourcedItems(CallResult defaultsHolder3, List list) {
        this.source = defaultsHolder3;
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
