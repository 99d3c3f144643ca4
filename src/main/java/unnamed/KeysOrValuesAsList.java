/*
 * Read-only list view over an array of alternating keys and values. Element i is read from slot 2
 * * i + offset; for example, offset 1 and index 2 read slot 5.
 */
package unnamed;

import java.util.Objects;

public final class KeysOrValuesAsList extends ImmutableList {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int offset;
    public final transient int size;

    public KeysOrValuesAsList(int offset, int size, Object[] alternatingKeysAndValues) {
        this.offset = offset;
        this.size = size;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
    }

    @Override
    public final boolean isPartialView() {
        // Reports itself as a view over part of a larger array.
        return true;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0 to size - 1 fail here, before the array is touched.
        Checks.checkElementIndex(index, this.size);
        // keys and values alternate in the backing array
        Object element = this.alternatingKeysAndValues[index + index + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override  // java.util.List
    public final int size() {
        return this.size;
    }
}
