/*
 * A Collection view over an ArrayMap3 that reads through valueAt and looks elements up with
 * indexOf. Removals and clear act directly on the backing map, so the view and the map always
 * agree. add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetView implements Collection {
	public final ArrayMap3 backingMap;

	public ArraySetView(ArrayMap3 backingMap) {
		this.backingMap = backingMap;
	}

	@Override
	public boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection elements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		this.backingMap.clear();
	}

	@Override
	public boolean contains(Object element) {
		int i = this.backingMap.indexOf(element);
		return i >= 0;
	}

	@Override
	public boolean containsAll(Collection elements) {
		boolean result;
		result = true;
		for (Object e : elements) {
			if (!this.contains(e)) {
				result = false;
				break;
			}
		}

		return result;
	}

	@Override
	public boolean isEmpty() {
		return this.backingMap.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return new ItemListAdapterDelegate(this.backingMap);
	}

	@Override
	public boolean remove(Object element) {
		// Removes only the first index that indexOf reports and returns true only when something
		// was removed.
		ArrayMapBase map = this.backingMap;
		int i = map.indexOf(element);
		if (i >= 0) {
			map.removeAt(i);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean removeAll(Collection elements) {
		Collection elements2 = elements;
		boolean removed;
		removed = false;
		ArrayMapBase map = this.backingMap;
		int size = map.count;
		int i = 0;
		// After a removal, i and size both go down by one, so the same index is checked again
		// against one fewer entry; for example, removing at 0 of 3 checks index 0 again with size
		// 2.
		while (i < size) {
			if (elements2.contains(map.valueAt(i))) {
				map.removeAt(i);
				removed = true;
				i--;
				size--;
			}

			i++;
		}

		return removed;
	}

	@Override
	public boolean retainAll(Collection elements) {
		Collection elements2 = elements;
		boolean removed;
		removed = false;
		ArrayMapBase map = this.backingMap;
		int size = map.count;
		int i = 0;
		while (i < size) {
			// Uses the same re-check-after-removal scheme as removeAll, but removes the entries
			// that are not in elements.
			if (!elements2.contains(map.valueAt(i))) {
				map.removeAt(i);
				removed = true;
				i--;
				size--;
			}

			i++;
		}

		return removed;
	}

	@Override
	public int size() {
		return this.backingMap.count;
	}

	@Override
	public Object[] toArray() {
		ArrayMapBase map = this.backingMap;
		int size = map.count;
		Object[] result = new Object[size];
		int i = 0;
		while (i < size) {
			result[i] = map.valueAt(i);
			i++;
		}

		return result;
	}

	@Override
	public Object[] toArray(Object[] result) {
		Object[] result2 = result;
		ArrayMapBase map = this.backingMap;
		int size = map.count;
		Object[] result3 = result2;
		// A given array that is too small is replaced by a new one of the same component type,
		// made through reflection. A longer one is filled in place, and the slot just past the
		// last element is set to null.
		int i = result3.length;
		if (i < size) {
			result3 = (Object[]) Array.newInstance(result3.getClass().getComponentType(), size);
		}

		int i2 = 0;
		while (i2 < size) {
			result3[i2] = map.valueAt(i2);
			i2++;
		}

		i = result3.length;
		if (i > size) {
			result3[size] = null;
		}

		return result3;
	}
}
