/*
 * Abstract playback timeline of windows, each covering a range of periods. Subclasses supply the
 * counts, the lookups into caller-owned holders and the uid-to-index mapping, and this base class
 * builds navigation and position mapping on top of them. Window stepping follows a repeat mode: 0
 * stops at the ends, 1 stays on the same window, and 2 wraps around. equals and hashCode cover
 * every window, every period and the traversal order.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline {
    /**
     * An empty {@link Timeline}.
     */
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        MediaUtil.intToStringMaxRadix(0);
        MediaUtil.intToStringMaxRadix(1);
        MediaUtil.intToStringMaxRadix(2);
    }

    public abstract int getWindowCount();
    public abstract WindowHolder getWindow(final int windowIndex, WindowHolder window, final long defaultPositionProjectionUs);
    public abstract int getPeriodCount();
    public abstract PeriodHolder getPeriod(final int periodIndex, final PeriodHolder period, final boolean setIds);

    public abstract int getIndexOfPeriod(final Object uid);

    public abstract Object getUidOfPeriod(final int periodIndex);

    /**
     * The base version ignores the shuffle flag: it returns 0, or -1 when there are no windows.
     */
    public int getFirstWindowIndex(final boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : 0;
    }

    /**
     * Gives count - 1, or -1 for an empty timeline; the shuffle flag is ignored here too.
     */
    public int getLastWindowIndex(final boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : this.getWindowCount() - 1;
    }

    /**
     * Both holders are overwritten. For example, if period 2 is the last of window 1 and window 2
     * starts at period 3, the result is 3. If no next window exists, the result is -1, and a
     * non-last period gives periodIndex + 1.
     */
    public final int getNextPeriodIndex(int periodIndex, PeriodHolder scratchPeriod, WindowHolder scratchWindow, final int repeatMode, final boolean shuffleModeEnabled) {
        final int windowIndex = this.getPeriod(periodIndex, scratchPeriod, false).windowIndex;
        if (this.getWindow(windowIndex, scratchWindow, 0L).lastPeriodIndex == periodIndex) {
            final int nextWindowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return this.getWindow(nextWindowIndex, scratchWindow, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * For example, with three windows and index 2, mode 0 gives -1 and mode 2 gives 0. Modes other
     * than 0, 1 and 2 throw.
     */
    public int getNextWindowIndex(final int windowIndex, final int repeatMode, final boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0: {
                return (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) ? -1 : (windowIndex + 1);
            }
            case 1: {
                return windowIndex;
            }
            case 2: {
                return (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) ? this.getFirstWindowIndex(shuffleModeEnabled) : (windowIndex + 1);
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeline)) {
            return false;
        }
        final Timeline that = (Timeline) other;
        // The counts are compared first, as a cheap rejection before comparing each window and
        // period.
        if (that.getWindowCount() != this.getWindowCount() || that.getPeriodCount() != this.getPeriodCount()) {
            return false;
        }
        final WindowHolder window = new WindowHolder();
        final PeriodHolder period = new PeriodHolder();
        final WindowHolder thatWindow = new WindowHolder();
        final PeriodHolder thatPeriod = new PeriodHolder();
        for (int i = 0; i < this.getWindowCount(); ++i) {
            if (!this.getWindow(i, window, 0L).equals(that.getWindow(i, thatWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < this.getPeriodCount(); ++i) {
            if (!this.getPeriod(i, period, true).equals(that.getPeriod(i, thatPeriod, true))) {
                return false;
            }
        }
        // Traversal order is compared with shuffle enabled and mode 0, one step at a time from the
        // first window to the last.
        int windowIndex = this.getFirstWindowIndex(true);
        if (windowIndex != that.getFirstWindowIndex(true)) {
            return false;
        }
        final int lastWindowIndex = this.getLastWindowIndex(true);
        if (lastWindowIndex != that.getLastWindowIndex(true)) {
            return false;
        }
        while (windowIndex != lastWindowIndex) {
            final int nextWindowIndex = this.getNextWindowIndex(windowIndex, 0, true);
            if (nextWindowIndex != that.getNextWindowIndex(windowIndex, 0, true)) {
                return false;
            }
            windowIndex = nextWindowIndex;
        }
        return true;
    }

    /**
     * The uid is resolved to an index, and the holder is filled with ids set.
     */
    public PeriodHolder getPeriodByUid(final Object periodUid, final PeriodHolder periodHolder) {
        return this.getPeriod(this.getIndexOfPeriod(periodUid), periodHolder, true);
    }

    @Override
    public int hashCode() {
        final WindowHolder window = new WindowHolder();
        final PeriodHolder period = new PeriodHolder();
        // The hash folds in the window count, each window, the period count, each period and the
        // shuffled traversal order, which are the parts equals compares.
        int hash = 217 + this.getWindowCount();
        for (int i = 0; i < this.getWindowCount(); ++i) {
            hash = 31 * hash + this.getWindow(i, window, 0L).hashCode();
        }
        hash = 31 * hash + this.getPeriodCount();
        for (int i = 0; i < this.getPeriodCount(); ++i) {
            hash = 31 * hash + this.getPeriod(i, period, true).hashCode();
        }
        // The loop ends when mode 0 gives -1 after the last window. An empty timeline starts at -1
        // and adds nothing.
        for (int i = this.getFirstWindowIndex(true); i != -1; i = this.getNextWindowIndex(i, 0, true)) {
            hash = 31 * hash + i;
        }
        return hash;
    }

    /**
     * The projection is zero, and the call throws NullPointerException where getPeriodPositionUs
     * would return null.
     */
    public final Pair getPeriodPosition(WindowHolder window, PeriodHolder period, int windowIndex, long windowPositionUs) {
        Pair position = this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        return Objects.requireNonNull(position);
    }

    public final Pair getPeriodPositionUs(WindowHolder window, PeriodHolder period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Preconditions.checkElementIndex(windowIndex, this.getWindowCount());
        this.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // A position of -9223372036854775807 (Long.MIN_VALUE + 1) means "use the window default".
        // If the default is that value too, there is no position and the result is null.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        long positionInPeriodUs = windowPositionUs;
        this.getPeriod(periodIndex, period, false);
        // The scan advances while the next period starts at or before the position. For example,
        // with periods starting at 0, 10,000,000 and 20,000,000 µs, a position of 15,000,000 stops
        // on the second period.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != positionInPeriodUs) {
            final int nextPeriodIndex = periodIndex + 1;
            if (this.getPeriod(nextPeriodIndex, period, false).positionInWindowUs > positionInPeriodUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // The period is fetched again with ids set so that uid is filled.
        this.getPeriod(periodIndex, period, true);
        positionInPeriodUs -= period.positionInWindowUs;
        final long durationUs = period.durationUs;
        if (durationUs != -9223372036854775807L) {
            // A known duration clamps the position to duration - 1, and the result is floored at
            // 0, so it always falls inside the period. In the example, the position becomes
            // 5,000,000.
            positionInPeriodUs = Math.min(positionInPeriodUs, durationUs - 1L);
        }
        return Pair.create(Objects.requireNonNull(period.uid), Math.max(0L, positionInPeriodUs));
    }

    /**
     * Shuffle is always off here. Mode 0 gives -1 at the first window, 1 stays put, and 2 wraps to
     * the last; other modes throw.
     */
    public int getPreviousWindowIndex(final int windowIndex, final int repeatMode) {
        switch (repeatMode) {
            case 0: {
                return (windowIndex == this.getFirstWindowIndex(false)) ? -1 : (windowIndex - 1);
            }
            case 1: {
                return windowIndex;
            }
            case 2: {
                return (windowIndex == this.getFirstWindowIndex(false)) ? this.getLastWindowIndex(false) : (windowIndex - 1);
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Fills the holder with the window at windowIndex, with zero projection.
     */
    public final void n(final int windowIndex, final WindowHolder window) {
        this.getWindow(windowIndex, window, 0L);
    }

    /**
     * Only the window count is checked; periods are not consulted.
     */
    public final boolean isEmpty() { return this.getWindowCount() == 0; }

}
