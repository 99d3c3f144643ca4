/*
 * Adapts a TaskWrapper to the platform SegmentFinder by passing each of the four boundary queries
 * straight to it with the same offset and returning its answer unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final TaskWrapper finder;

    public BoundarySegmentFinder(TaskWrapper delegate) {
        this.finder = delegate;
    }

    public final int nextEndBoundary(int i) {
        return this.finder.findNextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.finder.findNextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return this.finder.findPreviousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.finder.findPreviousStart(i);
    }
}
