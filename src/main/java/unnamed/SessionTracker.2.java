/*
 * Holds a session's version, label, limit and owner together with two lists. The pending list
 * starts with capacity 1. The items list gets one fresh ItemList for each SourceFactory that
 * SourceRegistry.getSources returns during construction, in the same order, and it does not follow
 * later changes to the sources.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionTracker {
    public int version;
    public final String label;
    public final int limit;
    public final SessionOwner owner;
    public final ArrayList pending;
    public final ArrayList items;

    public SessionTracker(int version, String label, int limit, SessionOwner owner) {
        this.version = version;
        this.label = label;
        this.limit = limit;
        this.owner = owner;
        this.pending = new ArrayList<>(1);
        SourceFactory.Companion.getClass();
        Iterable sources = SourceRegistry.getSources();
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(sources, 10));
        // Each factory is only cast to SourceFactoryEntry; none of its data goes into the
        // ItemList. A factory of another type throws ClassCastException here.
        for (SourceFactory factory : (Iterable<SourceFactory>) sources) {
            ((SourceFactoryEntry) factory).getClass();
            list.add(new ItemList());
        }
        this.items = list;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final ArrayList getPending() {
        return this.pending;
    }
}
