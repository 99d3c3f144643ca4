/*
 * Holds three lists (pending, listeners and items), each created empty, plus a count taken from
 * the constructor argument. The getters return the lists themselves, so callers change the shared
 * lists directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListBuckets {
    public final ArrayList pending;
    public int count;
    public final ArrayList listeners;
    public final ArrayList items;

    public ListBuckets(int minCapacity) {
        // Despite the parameter name, the value is only stored as the starting count. No list
        // capacity comes from it.
        this.count = minCapacity;
        items = new ArrayList(0);
        pending = new ArrayList(0);
        listeners = new ArrayList(0);

        ServiceEntry.COMPANION.getClass();
        Iterable listeners = ServiceEntries.loadAll();
        new ArrayList<>();
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ServiceEntry listener = (ServiceEntry) iterator.next();
            listener.getClass();
        }
    }

    public final ArrayList getPending() {
        return pending;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final ArrayList getListeners() {
        return listeners;
    }
}
