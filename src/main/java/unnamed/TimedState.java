/*
 * Records a source and a StateHolder seeded from the source's initial value and the given float.
 * It also starts with an empty item list, an active flag fixed at true, and its creation time in
 * milliseconds.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedState {

    public final ArrayList items;

    public final StateHolder state;

    public final TimedSource source;
    public final boolean active = true;
    public final long createdAtMillis = System.currentTimeMillis();

    public TimedState(TimedSource timedSource, float f) {
        this.source = timedSource;
        this.state = new StateHolder(timedSource.initialValue, f);
        this.items = new ArrayList();
    }
}
