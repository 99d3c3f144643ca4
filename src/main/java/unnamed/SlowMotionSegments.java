package unnamed;

import java.util.ArrayList;

public final class SlowMotionSegments implements SegmentsValue {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList segments) {
        this.segments = segments;
        // Segments must be in order and must not overlap. A segment may start exactly where the
        // previous one ends, for example 0-100 then 100-200, but a start of 99 fails.
        int size = segments.size();
        boolean overlapping = false;
        // An empty or single-segment list always passes.
        if (size <= 0) {
            // empty - no overlaps
        } else {
            long previousEnd = ((Segment) segments.get(0)).end;
            for (int i = 1; i < segments.size(); i++) {
                Segment segment = (Segment) segments.get(i);
                if (segment.start < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((Segment) segments.get(i)).end;
            }
        }
        // An overlap throws from the constructor, so no instance ever holds overlapping segments.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // An exact class match, so subclasses never compare equal; hashCode uses the same
            // list.
            if (SlowMotionSegments.class == cls) {
                SlowMotionSegments other = (SlowMotionSegments) obj;
                return this.segments.equals(other.segments);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
