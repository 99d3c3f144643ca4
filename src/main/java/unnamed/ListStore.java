/*
 * Holds four lists. Three start empty, and items gets one fresh ListPayload per type returned by
 * ItemTypeRegistry.getAll(). The getters hand out the live lists, so changes made through one
 * caller are seen by every other holder of this store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListStore implements ListStoreContract {
	public final ArrayList completed;

	public final ArrayList entries;

	public final ArrayList items;

	public final ArrayList pending;

	public ListStore() {
		this.entries = new ArrayList();
		this.pending = new ArrayList();
		this.completed = new ArrayList(0);
		Iterable all = ItemTypeRegistry.getAll();
		// Initial capacity comes from CollectionSizes.sizeOrDefault with a fallback of 10.
		ArrayList payloads = new ArrayList(CollectionSizes.sizeOrDefault(all, 10));
		Iterator iterator = all.iterator();
		while (iterator.hasNext()) {
			// every registered type is expected to be a DefaultItemType
			((DefaultItemType) iterator.next()).getClass();
			// One payload per registered type, so the size of items equals the number of types. A
			// type that is not a DefaultItemType throws ClassCastException at the cast above.
			payloads.add(new ListPayload());
		}
		this.items = payloads;
	}

	@Override
	public final ArrayList getCompleted() {
		return this.completed;
	}

	@Override
	public final ArrayList getEntries() {
		return this.entries;
	}

	public final List getItems() {
		return this.items;
	}

	@Override
	public final ArrayList getPending() {
		return this.pending;
	}
}
