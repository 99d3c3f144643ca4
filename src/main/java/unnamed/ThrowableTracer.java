/*
 * Stores one trace record per throwable in WeakHashMaps, whose weak keys let throwables be
 * collected. recordThrowable stops early if the throwable or any of its causes was seen before.
 * Otherwise it reuses a record already stored for a cause. Failing that, it builds a TraceRecord
 * from the current connection chain. Each map is locked only around its own accesses, so the chain
 * walk runs outside both locks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTracer {

    public static final WeakHashMap throwableTraces = new WeakHashMap<>();
    public static final WeakHashMap seenThrowables = new WeakHashMap<>();

    public static void recordThrowable(Throwable throwable) {
        boolean seenThrowable;

        synchronized (seenThrowables) {
            Throwable seenCause = throwable;

            while (seenCause != null && !seenThrowables.containsKey(seenCause)) {
                seenCause = seenCause.getCause();
            }

            // The throwable itself is always added here, so a second call with the same throwable
            // returns at the check below.
            seenThrowables.put(throwable, seenCause != null);
            seenThrowable = seenCause != null;
        }

        if (seenThrowable) {
            return;
        }

        TraceMarker trace;

        synchronized (throwableTraces) {
            Throwable originalThrowable = throwable;

            while (originalThrowable != null && !throwableTraces.containsKey(originalThrowable)) {
                originalThrowable = originalThrowable.getCause();
            }

            if (originalThrowable == null) {
                trace = null;
            } else {
                // Reuse the record already stored for a cause of this throwable
                throwableTraces.put(throwable, (TraceRecord) throwableTraces.get(originalThrowable));
                // The marker only signals that a record was copied, which makes the method return.
                trace = new TraceMarker(14);
            }
        }

        if (trace != null) {
            return;
        }

        TripQueryConnection connection = TraceRegistry.current().connection;
        if (connection == null) {
            return;
        }

        ArrayList chain = new ArrayList<>();

        // Links are collected starting at the current connection until the walk reaches null; the
        // trace id read from the first collected link must not be null.
        for (TripQueryConnection current = connection; current != null; current = ((com.google.android.gms.internal.measurement.e) current).a) {
            chain.add(current);
        }

        UUID traceId = ((com.google.android.gms.internal.measurement.e) chain.get(0)).b;
        if (traceId == null) {
            throw new NullPointerException("Null rootTraceId");
        }

        ArgsBuilder extras = ArgsLists.builderWithSize(chain.size());
        ArgsBuilder spansNames = ArgsLists.builderWithSize(chain.size());

        // spansNames and extras are filled in the same loop, so their entries line up link for
        // link.
        for (TripQueryConnection current : (List<TripQueryConnection>) BaseEvent.ordered(chain)) {
            spansNames.add(((com.google.android.gms.internal.measurement.e) current).d);
            extras.add(current.readQueries());
        }

        synchronized (throwableTraces) {
            ArgsList spans = spansNames.build();
            if (spans == null) {
                throw new NullPointerException("Null spansNames");
            }

            ArgsList extras1 = extras.build();

            if (extras1 == null) {
                throw new NullPointerException("Null extras");
            }

            throwableTraces.put(throwable, new TraceRecord(spans, extras1, traceId));
        }
    }
}
