/*
 * Pairs a value with the timeline read from a TimelineHolder at construction. getPolicy returns
 * that timeline, and the field is not final, so it can be replaced later.
 */
package unnamed;

public final class ValueWithTimeline implements TimelineEntry {
    public final Object value;
    public Timeline timeline;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public ValueWithTimeline(Object obj, TimelineHolder timelineHolder) {
        this.value = obj;
        this.timeline = timelineHolder.timeline;
    }

    @Override
    public final Timeline getPolicy() {
        return this.timeline;
    }
}
