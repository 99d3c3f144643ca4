/*
 * Mutable holder of viewport fields, plus a static helper that picks the segment index just past
 * either end of a segment list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ViewportState {
    public boolean enabled;
    public int count;
    public float scale;
    public int selectedIndex;
    public Cancellable layout;

    /**
     * When `keepForward` is true the result is the last segment's index plus 1, otherwise the
     * first segment's index minus 1, so segments 4–7 give 8 or 3. An empty list makes `last` or
     * `first` throw `NoSuchElementException`.
     */
    public static int nextIndex(SegmentList list, boolean keepForward) {
        return keepForward
                ? (((SegmentInfo) CollectionsKt.last(list.segments)).index + 1)
                : (((SegmentInfo) CollectionsKt.first(list.segments)).index - 1);
    }
}
