/*
 * A fixed-size, random-access list view over an Item3 array. The size and each element come
 * straight from the array, and lookups reject non-Item3 arguments before delegating to the base
 * list.
 */
package unnamed;

import java.util.RandomAccess;

public final class Item3List extends BaseList implements RandomAccess {
    public static final int DEFAULT_CAPACITY;
    public final Item3[] items;
    public final int[] offsets;

    static {
        DEFAULT_CAPACITY = 0;
    }

    public Item3List(Item3[] items, int[] offsets) {
        super(0);
        this.items = items;
        this.offsets = offsets;
    }

    @Override
    public final int getSize() {
        // The offsets array plays no part in the size; an empty items array gives size 0.
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Item3)) {
            return false;
        }
        return super.contains((Item3) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Item3)) {
            return -1;
        }
        return super.indexOf((Item3) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Item3)) {
            return -1;
        }
        return super.lastIndexOf((Item3) obj);
    }
}
