/*
 * A contract for lookups between times and segment indices, the segments at a given time, and a
 * segment count.
 */
package unnamed;

import java.util.List;

public interface SegmentIndex2 {
    int indexOfTime(long timeUs);

    long timeOfIndex(int index);

    List segmentsAt(long timeUs);

    int segmentCount();
}
