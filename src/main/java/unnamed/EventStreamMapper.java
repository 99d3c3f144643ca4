/*
 * Maps a String key to a new FlagHolder5 that wraps a fresh AnalyticsManager built from the stored
 * sink and FlagConfig. Each call also flags the shared ChangeTracker as changed.
 */
package unnamed;

import java.util.function.Function;

public final class EventStreamMapper implements Function {
    public final com.google.android.gms.internal.measurement.b measurementSink;
    public final FlagConfig sessionFactory;
    public final ChangeTracker stateHolder;

    public EventStreamMapper(com.google.android.gms.internal.measurement.b measurementSink, FlagConfig sessionFactory, ChangeTracker stateHolder) {
        this.measurementSink = measurementSink;
        this.sessionFactory = sessionFactory;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String input fails here with ClassCastException, before anything is built or
        // flagged.
        String key = (String) obj;
        AnalyticsManager analyticsManager = new AnalyticsManager(this.measurementSink, this.sessionFactory);
        FlagHolder5 trackedState = new FlagHolder5(analyticsManager);
        ChangeTracker changeTracker = this.stateHolder;
        // The flag is set after the holder is built and before it is returned, once per call.
        changeTracker.changed = true;
        return trackedState;
    }
}
