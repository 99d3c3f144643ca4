/*
 * Holds a mutable capacity, an item list, two empty lists and one new ItemState per item kind, all
 * created in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemStore {
    public int capacity;
    public final ArrayList items;
    public final ArrayList pending;
    public final ArrayList retained;
    public final ArrayList measurables;

    public ItemStore(int i) {
        this.capacity = i;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.pending = new ArrayList(0);
        this.retained = new ArrayList(0);
        ItemKind.Companion.getClass();
        Iterable kinds = ItemKinds.all();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(kinds, 10));
        // The kinds' own data is not read beyond getClass, so measurables ends with exactly one
        // fresh ItemState per kind, in the kinds' iteration order.
        for (ItemKind kind : (Iterable<ItemKind>) kinds) {
            ((DefaultItemKind) kind).getClass();
            arrayList2.add(new ItemState());
        }
        this.measurables = arrayList2;
    }
}
