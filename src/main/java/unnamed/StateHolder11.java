/*
 * StateEntry that carries one TimelineEvent, fixed at construction and exposed through getState.
 */
package unnamed;

public final class StateHolder11 implements StateEntry {
    public final TimelineEvent state;

    public StateHolder11(TimelineEvent timelineEvent) {
        this.state = timelineEvent;
    }

    public final TimelineEvent getState() {
        return this.state;
    }
}
