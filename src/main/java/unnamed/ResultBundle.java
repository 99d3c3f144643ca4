/*
 * Holds an item list, an extras list and a ScreenStateHolder together; the constructor stores the
 * references it is given, and the getters return those same references, with items typed as List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultBundle {
    public final ArrayList items;
    public final List extras;
    public final ScreenStateHolder meta;

    public ResultBundle(ArrayList arrayList, List list, ScreenStateHolder screenStateHolder) {
        this.items = arrayList;
        this.extras = list;
        this.meta = screenStateHolder;
    }

    public final ScreenStateHolder getMeta() {
        return this.meta;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final List getItems() {
        return this.items;
    }
}
