/*
 * Immutable event marker that pairs a stats period with an expanded flag, exposed through two
 * getters.
 */
package unnamed;

public final class ExpandableState implements EventMarker {
    public final StatsPeriod state;
    public final boolean expanded;

    public ExpandableState(StatsPeriod state, boolean expanded) {
        this.state = state;
        this.expanded = expanded;
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final StatsPeriod getState() {
        return state;
    }
}
