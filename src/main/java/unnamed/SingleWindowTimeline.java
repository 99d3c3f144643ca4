/*
 * A timeline holding exactly one window and one period for the given media item, with the window
 * marked as a placeholder. Index arguments are ignored because only index 0 exists.
 */
package unnamed;

public final class SingleWindowTimeline extends Timeline {

    public final MediaItem mediaItem;

    public SingleWindowTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        return TimelineUids.UID;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Matching is by identity with TimelineUids.UID; any other object, including an equal
        // copy, gives -1.
        if (uid == TimelineUids.UID) {
            return 0;
        }
        return -1;
    }

    @Override
    public final WindowHolder getWindow(int index, WindowHolder window, long defaultPositionProjectionUs) {
        Object defaultUid = WindowHolder.DEFAULT_UID;
        // Every call refills the caller's holder with the same media item and constant values,
        // then returns that holder.
        window.set(this.mediaItem, false, true, null, 0L, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        // Id and uid are filled only when setIds is true; otherwise both stay null.
        period.set(setIds ? Integer.valueOf(0) : null, setIds ? TimelineUids.UID : null, 0, -9223372036854775807L, 0L, TimelineDefaults.EMPTY_ADS, true);
        return period;
    }
}
