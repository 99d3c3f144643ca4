package unnamed;

import java.util.List;

public final class ListHolder2 {

    public final List items;

    public ListHolder2(List list) {
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }
}
