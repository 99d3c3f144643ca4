/*
 * Timeline with no periods and no windows: both counts are zero, looking up a period by uid
 * returns -1, and every index-based accessor throws IndexOutOfBoundsException because no index is
 * valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // -1 means the uid is absent, so callers must check before using it as an index.
        return -1;
    }

    @Override
    public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
