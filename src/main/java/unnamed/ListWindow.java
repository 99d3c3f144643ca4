/*
 * A read-only window onto a SourceList, covering the range from offset to offset plus size. Reads
 * and sub-windows are translated onto the underlying list without copying elements.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends BaseList {
    public final SourceList list;
    public final int offset;
    public final int size;

    public ListWindow(SourceList list, int i, int i2) {
        super(0);
        this.list = list;
        this.offset = i;
        // The range is checked against the source size before size is derived, so a window never
        // extends past the source.
        AnimationUtils2.checkBounds(i, i2, list.size());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        AnimationUtils2.checkIndex(i, this.size);
        // The index is checked against the window size and then shifted by the offset, so window
        // index 0 reads source index offset.
        return this.list.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        AnimationUtils2.checkBounds(i, i2, this.size);
        int i3 = this.offset;
        // Nested windows point straight at the source: a window at offset 2 asked for subList(1,
        // 3) becomes source range 3 to 5.
        return new ListWindow(this.list, i + i3, i3 + i2);
    }
}
