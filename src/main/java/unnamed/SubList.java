/*
 * View over a range of an ElementList that copies nothing: each read is offset into the backing
 * list.
 */
package unnamed;

import java.util.List;

public final class SubList extends BaseList implements ObservableListMarker {
    public final ElementList list;
    public final int offset;
    public final int size;

    public SubList(ElementList list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        // The range is checked against the backing list's size; for example, 2 to 5 gives size 3,
        // and get(0) reads list index 2.
        FlightSearchBase.checkRange(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        FlightSearchBase.checkIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public final List subList(int i, int i2) {
        // Nested views point at the original list with added offsets; subList(1, 2) of a view
        // starting at 2 covers index 3 only.
        FlightSearchBase.checkRange(i, i2, this.size);
        int i3 = this.offset;
        return new SubList(this.list, i + i3, i3 + i2);
    }
}
