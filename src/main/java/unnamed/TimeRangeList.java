/*
 * Keeps ranges sorted by start (b), with d as the exclusive end, and answers time queries against
 * them. b inserts a range in order and reports whether it covers the given time. a and d find the
 * nearest boundary after a time and at or before a time. c lists the a values of ranges covering a
 * time, and e drops ranges that lie wholly before a time.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeRangeList implements xi4 {
    public static final jt3 rangeComparator;
    public final ArrayList ranges = new ArrayList<>();

    static {
        xi2 firstKey = new xi2(7);
        dk2 firstOrdering = new dk2(firstKey, htc.a);
        xi2 secondKey = new xi2(8);
        dk2 secondOrdering = new dk2(secondKey, qgf.a);
        // Orders the results of c first by the xi2(7) key under htc.a, then breaks ties by the
        // xi2(8) key under qgf.a.
        rangeComparator = new jt3(firstOrdering, secondOrdering);
    }

    @Override
    public final long a(long l) {
        int i = 0;
        // The sentinel means no candidate has been found yet; if it survives the loop, the method
        // returns Long.MIN_VALUE instead. Example: with ranges [0,10), [5,20), [30,40) and l = 7,
        // the ends 10 and 20 are collected, then start 30 stops the scan, so 10 is returned.
        long next = -9223372036854775807L;
        while (true) {
            ArrayList ranges = this.ranges;
            if (i >= ranges.size()) {
                break;
            }
            long start = ((yi4) ranges.get(i)).b;
            long end = ((yi4) ranges.get(i)).d;
            if (l >= start) {
                if (l < end) {
                    if (next == -9223372036854775807L) {
                        next = end;
                    } else {
                        next = Math.min(next, end);
                    }
                }
                i++;
                continue;
            }
            if (next == -9223372036854775807L) {
                next = start;
            } else {
                next = Math.min(next, start);
            }
            break;
        }
        if (next != -9223372036854775807L) {
            return next;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean b(yi4 range, long l) {
        long start = range.b;
        wx1.n(start != -9223372036854775807L);
        wx1.n(range.c != -9223372036854775807L);
        boolean active;
        if (start <= l && l < range.d) {
            active = true;
        } else {
            active = false;
        }
        // Keep the list ordered by start time
        ArrayList ranges = this.ranges;
        for (int i = ranges.size() - 1; i >= 0; i--) {
            // Inserts after the last range whose start is not greater, so equal starts keep
            // insertion order and the list stays sorted.
            if (start >= ((yi4) ranges.get(i)).b) {
                ranges.add(i + 1, range);
                return active;
            }
        }
        ranges.add(0, range);
        return active;
    }

    @Override
    public final wy9 c(long l) {
        ArrayList ranges = this.ranges;
        if (!ranges.isEmpty()) {
            int i = 0;
            if (l >= ((yi4) ranges.get(0)).b) {
                ArrayList activeRanges = new ArrayList<>();
                for (int j = 0; j < ranges.size(); j++) {
                    yi4 range = (yi4) ranges.get(j);
                    if (l >= range.b && l < range.d) {
                        activeRanges.add(range);
                    }
                    // Because the list is sorted, the scan can stop at the first range that starts
                    // after l.
                    if (l < range.b) {
                        break;
                    }
                }
                l7f sorted = wy9.y(TimeRangeList.rangeComparator, activeRanges);
                oy9 builder = wy9.l();
                for (; i < sorted.d; i++) {
                    builder.d(((yi4) sorted.get(i)).a);
                }
                return builder.g();
            }
        }
        py9 emptyIterator = wy9.b;
        // Returned when the list is empty or l comes before the first start.
        return l7f.e;
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final long d(long l) {
        ArrayList ranges = this.ranges;
        if (!ranges.isEmpty()) {
            int i = 0;
            if (l >= ((yi4) ranges.get(0)).b) {
                // Tracks the latest boundary not after l, starting from the first start. Example:
                // with ranges [0,10), [5,20), [30,40) and l = 25, it takes 10, then 20, then stops
                // at start 30 and returns 20.
                long previous = ((yi4) ranges.get(0)).b;
                for (; i < ranges.size(); i++) {
                    long start = ((yi4) ranges.get(i)).b;
                    long end = ((yi4) ranges.get(i)).d;
                    if (end <= l) {
                        previous = Math.max(previous, end);
                    } else {
                        if (start > l) {
                            return previous;
                        }
                        previous = Math.max(previous, start);
                    }
                }
                return previous;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public final void e(long l) {
        int i = 0;
        while (true) {
            ArrayList ranges = this.ranges;
            if (i >= ranges.size()) {
                return;
            }
            long start = ((yi4) ranges.get(i)).b;
            // Removes only ranges whose start and end both lie before l; a range still covering l
            // is kept. The loop stops at the first start after l, and i-- cancels the increment so
            // the shifted element is not skipped.
            if (l > start && l > ((yi4) ranges.get(i)).d) {
                ranges.remove(i);
                i--;
            } else if (l < start) {
                return;
            }
            i++;
        }
    }
}
