/*
 * Presents a SegmentIndex2 whose time axis is shifted by offset. Time lookups subtract offset
 * before querying sourceIndex, and timeOfIndex adds it back. sourceIndex must be set before any
 * lookup, because checkNotNull throws otherwise. onTick clears the inherited timing fields and
 * drops the source; onCancel either resets this instance and returns it to a TimelineRegistry's
 * pending list (kind 0) or hands it to a TimelineSink (kind 1).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftedTimeline extends TimedTask implements SegmentIndex2 {
    // 0: handed back to the registry on cancel, 1: handed to the sink on cancel
    public final int kind;
    public Object owner;
    public long offset;
    public SegmentIndex2 sourceIndex;

    public ShiftedTimeline() {
        super(0);
        this.kind = 0;
    }

    public ShiftedTimeline(TimelineSink tail) {
        super(0);
        this.kind = 1;
        this.owner = tail;
    }

    @Override
    public final int indexOfTime(long time) {
        SegmentIndex2 source = this.sourceIndex;
        Intrinsics.checkNotNull(source);
        // With offset 1000, a query for time 1500 asks the source about time 500.
        return source.indexOfTime(time - this.offset);
    }

    @Override
    public final long timeOfIndex(int index) {
        SegmentIndex2 source = this.sourceIndex;
        Intrinsics.checkNotNull(source);
        // The reverse mapping: a source time of 500 comes back as 1500 when offset is 1000.
        return source.timeOfIndex(index) + this.offset;
    }

    @Override
    public final List segmentsAt(long time) {
        SegmentIndex2 source = this.sourceIndex;
        Intrinsics.checkNotNull(source);
        return source.segmentsAt(time - this.offset);
    }

    @Override
    public final int segmentCount() {
        SegmentIndex2 source = this.sourceIndex;
        Intrinsics.checkNotNull(source);
        return source.segmentCount();
    }

    @Override
    public final void onTick() {
        // offset and owner are left untouched, so a reused instance keeps its previous shift until
        // it is set again.
        this.state = 0;
        this.deadline = 0L;
        this.active = false;
        this.sourceIndex = null;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects owner to be a DispatchingCallback whose target is a
                // TimelineRegistry; the no-argument constructor leaves owner null, so owner must
                // be assigned before cancel.
                TimelineRegistry timelineRegistry = (TimelineRegistry) ((DispatchingCallback) this.owner).target;
                // Throws NullPointerException when target is null, before anything is reset or
                // added.
                timelineRegistry.getClass();
                // Reset before it is queued, so an instance taken back from pending carries no old
                // source.
                onTick();
                timelineRegistry.pending.add(this);
                return;
            // Only the TimelineSink constructor sets a kind other than 0.
            default:
                ((TimelineSink) this.owner).accept(this);
                return;
        }
    }
}
