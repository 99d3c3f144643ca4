/*
 * Presents an ordered array of child timelines as one timeline. Global window and period indices
 * are mapped to a child plus a local index through prefix-sum offset tables built once in the
 * constructor, and each child's answer is shifted back by that child's offset. Period and window
 * uids become pairs of the child's uid and the child's own uid, and a uid-to-child map resolves
 * them in reverse. Children are walked either in array order or in the shuffle's indices order,
 * using its inverse array to find each child's position, and empty children are skipped.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends Timeline {
    public static final int INITIAL_POSITION;
    public final int childCount;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    /**
     * Maps each child uid to its array index. With duplicate uids the later child's index wins,
     * because the constructor puts entries in order.
     */
    public final HashMap childIndexByUid;
    public final int periodCount;
    /**
     * Its indices array lists the children in shuffled order, and inverse gives each child's
     * position within that list.
     */
    public final RandomShuffler shuffleOrder;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final int windowCount;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // childCount comes from the shuffle order's length, so an empty shuffle order makes this
        // return -1 immediately.
        int firstIndex = this.childCount;
        if (firstIndex != 0) {
            if (shuffleModeEnabled) {
                int[] iArr = this.shuffleOrder.indices;
                if (iArr.length > 0) {
                    firstIndex = iArr[0];
                } else {
                    firstIndex = -1;
                }
            } else {
                firstIndex = 0;
            }
            // Walks the children in the chosen order until one is non-empty, then adds that
            // child's first global window to its local first window. For example, window counts
            // {0, 3} give firstWindowIndices {0, 0}: child 0 is skipped and the result is 0 + 0 =
            // 0. Returns -1 when every child is empty.
            while (true) {
                Timeline[] timelineArr = this.timelines;
                if (!timelineArr[firstIndex].isEmpty()) {
                    return this.firstWindowIndices[firstIndex]
                            + timelineArr[firstIndex]
                            .getFirstWindowIndex(shuffleModeEnabled);
                }
                int firstIndex2 =
                        getNextChildIndex(
                                firstIndex,
                                shuffleModeEnabled);
                if (firstIndex2 == -1) {
                    break;
                }
                firstIndex = firstIndex2;
            }
        }
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        int[] searchResult = this.firstPeriodIndices;
        // Finds the child whose range holds periodIndex. For example, period counts {2, 3, 1} give
        // firstPeriodIndices {0, 2, 5}, so period 3 falls in child 1 as local period 3 - 2 = 1.
        int index = ArrayUtils2.binarySearch(searchResult, periodIndex + 1, false, false);
        int afterWindowCount = firstWindowIndices[index];
        int start = searchResult[index];
        this.timelines[index].getPeriod(periodIndex - start, period, setIds);
        // The child fills in its local window index, so adding the child's first global window
        // keeps the result in global window numbering.
        period.windowIndex += afterWindowCount;
        if (setIds) {

            Object afterUid = this.uids[index];
            Object beforeUid = period.uid;
            // getClass() throws NullPointerException if the child left a null uid, before that uid
            // is paired.
            beforeUid.getClass();
            period.uid = Pair.create(afterUid, beforeUid);
        }
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode) {
        int[] searchResult = this.firstWindowIndices;
        int index = ArrayUtils2.binarySearch(searchResult, windowIndex + 1, false, false);
        int start = searchResult[index];
        Timeline[] timelineArr = this.timelines;
        // Repeat mode 2 is passed to the child as 0, so the child reports -1 at its own end
        // instead of wrapping. Mode 2 is then handled below across all children.
        int childResult = timelineArr[index].getNextWindowIndex(windowIndex - start, repeatMode == 2 ? 0 : repeatMode);
        if (childResult != -1) {
            return start + childResult;
        }
        // When the child has no further window, this walks backward through earlier children past
        // empty ones and returns the last window of the nearest non-empty child.
        int nextChildIndex = getPreviousChildIndex(index, false);
        while (nextChildIndex != -1 && timelineArr[nextChildIndex].isEmpty()) {
            nextChildIndex = getPreviousChildIndex(nextChildIndex, false);
        }
        if (nextChildIndex != -1) {
            return searchResult[nextChildIndex] + timelineArr[nextChildIndex].getLastWindowIndex(false);
        }
        // Only repeat mode 2 produces a window once no child is left; any other mode returns -1.
        if (repeatMode == 2) {
            return getLastWindowIndex(false);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int[] searchResult = this.firstPeriodIndices;
        int index = ArrayUtils2.binarySearch(searchResult, periodIndex + 1, false, false);
        // The composite uid is the child's own uid paired with the uid the child reports for its
        // local period.
        return Pair.create(uids[index], timelines[index].getUidOfPeriod(periodIndex - searchResult[index]));
    }

    @Override
    public final WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
        int[] searchResult = this.firstWindowIndices;
        int index = ArrayUtils2.binarySearch(searchResult, windowIndex + 1, false, false);
        int start = searchResult[index];
        int afterWindowCount = firstPeriodIndices[index];
        timelines[index].getWindow(windowIndex - start, window, defaultPositionProjectionUs);
        Object afterUid = uids[index];
        Object beforeUid = window.uid;
        // A placeholder uid from the child is replaced by the bare child uid instead of a pair.
        if (!WindowHolder.PLACEHOLDER.equals(beforeUid)) {
            afterUid = Pair.create(afterUid, beforeUid);
        }
        window.uid = afterUid;
        // The child's period bounds are local to that child, so both are shifted by the child's
        // first global period index.
        window.firstPeriodIndex += afterWindowCount;
        window.lastPeriodIndex += afterWindowCount;
        return window;
    }

    /**
     * When shuffled, the child's position comes from inverse and the entry at the next position is
     * the answer. For example, indices {2, 0, 1} with inverse {1, 2, 0}: child 0 sits at position
     * 1, so the next child is indices[2] = 1, and after child 1 comes -1. Unshuffled, the answer
     * is childIndex + 1, or -1 past the last child.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            RandomShuffler shuffleOrder = this.shuffleOrder;
            int beforeChildIndex = shuffleOrder.inverse[childIndex] + 1;
            int[] indices = shuffleOrder.indices;
            if (beforeChildIndex < indices.length) {
                return indices[beforeChildIndex];
            }
            return -1;
        }
        if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        }
        return -1;
    }

    /**
     * Mirror of getNextChildIndex, stepping one position back; shuffle position 0, or child 0 when
     * unshuffled, gives -1.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            RandomShuffler shuffleOrder = this.shuffleOrder;
            int beforeIndex = shuffleOrder.inverse[childIndex] - 1;
            if (beforeIndex >= 0) {
                return shuffleOrder.indices[beforeIndex];
            }
            return -1;
        }
        if (childIndex > 0) {
            return childIndex - 1;
        }
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int lastIndex = this.childCount;
        if (lastIndex != 0) {
            if (shuffleModeEnabled) {
                int[] indices = this.shuffleOrder.indices;
                if (indices.length > 0) {
                    lastIndex = indices[indices.length - 1];
                } else {
                    lastIndex = -1;
                }
            } else {
                // Unshuffled, the walk starts from the last child, childCount - 1. It then moves
                // backward past empty children and returns -1 if all of them are empty.
                lastIndex -= 1;
            }
            while (true) {
                Timeline[] timelineArr = this.timelines;
                if (!timelineArr[lastIndex].isEmpty()) {
                    return this.firstWindowIndices[lastIndex]
                            + timelineArr[lastIndex]
                            .getLastWindowIndex(shuffleModeEnabled);
                }
                int lastIndex2 = getPreviousChildIndex(
                        lastIndex,
                        shuffleModeEnabled);
                if (lastIndex2 == -1) {
                    break;
                }
                lastIndex = lastIndex2;
            }
        }
        return -1;
    }

    @Override
    public final int getPeriodIndexByUid(Object uid) {
        // Only Pair uids, the form built by getUidOfPeriod and getPeriod, can name a period here;
        // anything else yields -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        Integer boxed = (Integer) this.childIndexByUid.get(first);
        if (boxed == null) {
            boxed = -1;
        }
        // An unknown child uid gives -1 without asking any child.
        if (boxed == -1) {
            return -1;
        }
        int periodByUid = (this.timelines[boxed].getPeriodIndexByUid(second));
        // A child that cannot find the inner uid also gives -1. Otherwise its local period is
        // shifted by that child's first period index.
        return periodByUid == -1 ? -1 : periodByUid + this.firstPeriodIndices[boxed];
    }

    @Override
    public final int getNextPeriodIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int[] searchResult = this.firstWindowIndices;
        int index = ArrayUtils2.binarySearch(searchResult, windowIndex + 1, false, false);
        int start = searchResult[index];
        Timeline[] timelineArr = this.timelines;
        // The child is asked with repeat mode 2 lowered to 0, and a found result is shifted by
        // this child's first window index.
        int childResult = timelineArr[index].getNextPeriodIndex(windowIndex - start, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (childResult != -1) {
            return start + childResult;
        }
        // When the child is exhausted, this walks forward in the chosen order past empty children.
        // It returns the first window of the next non-empty child, offset by that child's first
        // window index.
        int nextChildIndex = getNextChildIndex(index, shuffleModeEnabled);
        while (nextChildIndex != -1 && timelineArr[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(
                    nextChildIndex,
                    shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return searchResult[nextChildIndex] + timelineArr[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // With repeat mode 2 and no child left, this wraps to the overall first window; otherwise
        // it returns -1.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final PeriodHolder getPeriodByUid(Object uid, PeriodHolder period) {
        // Unlike getPeriodIndexByUid, the uid must be a Pair with a known first element. A
        // non-Pair throws ClassCastException, and an unknown child uid leaves the index at -1, so
        // the array access throws ArrayIndexOutOfBoundsException.
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        Integer boxed = (Integer) this.childIndexByUid.get(first);
        if (boxed == null) {
            boxed = -1;
        }
        int i = this.firstWindowIndices[boxed];
        this.timelines[boxed].getPeriodByUid(second, period);
        period.windowIndex += i;
        // The composite uid passed in replaces the child's uid, so callers get back the same key
        // they looked up.
        period.uid = uid;
        return period;
    }

    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, RandomShuffler shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // childCount comes from the shuffle order, while the offset arrays are sized by
        // timelines.length. The traversal methods bound child indices by childCount alone.
        this.childCount = shuffleOrder.indices.length;
        int timelineCount = timelines.length;
        this.timelines = timelines;
        this.firstPeriodIndices = new int[timelineCount];
        this.firstWindowIndices = new int[timelineCount];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        int windowIndex = 0;
        int periodIndex = 0;
        int childIndex = 0;
        // Builds prefix sums, so each child's first window and period index is the total of all
        // earlier children. For example, window counts {1, 2, 1} give firstWindowIndices {0, 1, 3}
        // and windowCount 4.
        for (Timeline timeline :
                timelines) {
            this.timelines[childIndex] = timeline;
            this.firstWindowIndices[childIndex] = windowIndex;
            this.firstPeriodIndices[childIndex] = periodIndex;
            windowIndex += timeline.getWindowCount();
            periodIndex += this.timelines[childIndex].getPeriodCount();
            this.childIndexByUid.put(uids[childIndex], childIndex);
            childIndex++;
        }
        this.windowCount = windowIndex;
        this.periodCount = periodIndex;
    }

    /**
     * Unpacks each entry's timeline and uid into parallel arrays in list order, so index i of both
     * arrays refers to the same entry.
     */
    public ConcatenatedTimeline(ArrayList<TimelineEntry> timelineEntries, RandomShuffler shuffleOrder) {
        this(timelinesOf(timelineEntries), uidsOf(timelineEntries), shuffleOrder);
    }

    private static Timeline[] timelinesOf(ArrayList<TimelineEntry> entries) {
        Timeline[] timelines = new Timeline[entries.size()];
        int index = 0;
        Iterator<TimelineEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            timelines[index++] = iterator.next().getTimeline();
        }
        return timelines;
    }

    private static Object[] uidsOf(ArrayList<TimelineEntry> entries) {
        Object[] uids = new Object[entries.size()];
        int index = 0;
        Iterator<TimelineEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            uids[index++] = iterator.next().getUid();
        }
        return uids;
    }
}
