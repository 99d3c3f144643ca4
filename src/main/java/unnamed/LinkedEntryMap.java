/*
 * Stores entries in a doubly linked chain reached from head through previous links down to tail,
 * found by linear key search. Each iterator made by iterator is registered in a weak-keyed
 * observers map, and remove calls onRemoved on every registered observer before unlinking the
 * entry. equals, hashCode and toString all walk entries through such iterators, so they register
 * observers too.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A linked list of key-value pairs that notifies its live iterators when an entry is removed.
 */
public class LinkedEntryMap implements Iterable {

	/**
	 * The end with no previous link; remove moves it forward when the tail entry goes.
	 */
	public LinkedEntry tail = null;
	/**
	 * The end with no next link, where findEntry starts.
	 */
	public LinkedEntry head = null;

	/**
	 * Keys are held weakly, so iterators no longer referenced elsewhere can drop out after garbage
	 * collection; only the keys are read.
	 */
	public final WeakHashMap observers = new WeakHashMap<>();
	public int size = 0;

	// Iterates over the map to retrieve a LinkedEntry from the given key.
	public LinkedEntry findEntry(Object entryKey) {
		LinkedEntry tmp = this.head;

		// Follows previous links, so the first match from the head end wins and a miss costs a
		// full pass.
		while (tmp != null) {

			if (tmp.key.equals(entryKey)) {
				return tmp;
			}

			tmp = tmp.previous;
		}

		return null;
	}

	// Removes a LinkedEntry from the list using the key.
	// Returns the corresponding value or null if the entry is not present.
	public Object remove(Object dataKey) {
		LinkedEntry searchEntry = findEntry(dataKey);

		if (searchEntry == null) {
			return null;
		}

		size--;

		// Observers hear of the removal before the links are cut, while the entry's next and
		// previous still point into the chain.
		if (!observers.isEmpty()) {
			Set set = observers.keySet();
			Iterator iterator = set.iterator();

			while (iterator.hasNext()) {
				((RemovalObserver) iterator.next()).onRemoved(searchEntry);
			}
		}

		// Example: with tail A, then B, then head C, removing C sets head to B and clears B.next;
		// removing A instead sets tail to B and clears B.previous.
		if (searchEntry.next != null) {
			searchEntry.next.previous = searchEntry.previous;
		} else {
			head = searchEntry.previous;
		}

		if (searchEntry.previous != null) {
			searchEntry.previous.next = searchEntry.next;
		} else {
			tail = searchEntry.next;
		}

		// Clearing the removed entry's links keeps it from pointing back into the chain.
		searchEntry.previous = null;
		searchEntry.next = null;

		return searchEntry.value;
	}

	@Override
	public final boolean equals(Object obj) {

		if (obj == this) {
			return true;
		} else if (!(obj instanceof LinkedEntryMap)) {
			return false;
		}

		LinkedEntryMap map = (LinkedEntryMap) obj;

		// Equality is order-sensitive: same size, then entry-by-entry equals in iteration order,
		// with both walks ending together.
		if (size != map.size) {
			return false;
		}

		Iterator it1 = iterator();
		Iterator it2 = map.iterator();

		while (((EntryIterator) it1).hasNext() && ((EntryIterator) it2).hasNext()) {
			Map.Entry e1 = (Map.Entry) ((EntryIterator) it1).next();
			Object e2 = ((EntryIterator) it2).next();

			if (e1 == null && e2 != null || e1 != null && !e1.equals(e2)) {
				return false;
			}

		}

		return !((EntryIterator) it1).hasNext() && !((EntryIterator) it2).hasNext();
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		Iterator iterator = iterator();
		while (((EntryIterator) iterator).hasNext()) {
			// Summing entry hashes makes the result independent of order, so equal maps still get
			// equal hashes.
			hash = hash + ((Map.Entry) ((EntryIterator) iterator).next()).hashCode();
		}

		return hash;
	}

	@Override
	public final Iterator iterator() {
		EntryIteratorImpl newIterator = new EntryIteratorImpl(this.head, this.tail);

		this.observers.put(newIterator, Boolean.FALSE);
		return newIterator;
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("[");
		Iterator iterator = iterator();

		while (((EntryIterator) iterator).hasNext()) {
			builder.append(((Map.Entry) ((EntryIterator) iterator).next()).toString());

			if (((EntryIterator) iterator).hasNext()) {
				builder.append(", ");
			}
		}

		// Entries are joined with ", " inside square brackets, so two entries give [e1, e2].
		return builder.append("]").toString();
	}
}
