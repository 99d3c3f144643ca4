/*
 * A read-only list over an Object array, with a shared empty instance. Size, lookups and searches
 * go straight to the array. Indices are bounds-checked before an element is read or an iterator is
 * built.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableObjectArrayList extends AbstractImmutableList implements ObservableListMarker {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectArrayList(Object[] elements) {
        // The array is stored as given, without a copy.
        this.elements = elements;
        int length = elements.length;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final Object get(int index) {
        FlightSearchBase.checkElementIndex(index, getSize());
        return this.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return IntArrays.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // The arguments are in the opposite order from the indexOf helper: element first, then
        // array.
        return IntArrays.lastIndexOf(element, this.elements);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.elements;
        // Checked as a position index, so index may equal the length and then yields an iterator
        // that starts at the end.
        FlightSearchBase.checkPositionIndex(index, elements.length);
        return new SingleOrArrayIterator(index, elements.length, elements);
    }
}
