package unnamed;

import java.util.List;

public final class SourcedItems implements ItemSource {
    public final DefaultsHolder3 source;
    public final List items;

    public SourcedItems(DefaultsHolder3 defaultsHolder3, List list) {
        this.source = defaultsHolder3;
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
