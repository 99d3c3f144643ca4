/*
 * Continuation for deduplicateFlights in CalendarExportFlightsDeduplicator: on resumption it saves
 * the result, sets the sign bit of label and calls that method again with itself as the
 * continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarExportFlightsDeduplicator owner;
    public ArrayList flights;

    public CoroutineState(CalendarExportFlightsDeduplicator calendarExportFlightsDeduplicator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendarExportFlightsDeduplicator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deduplicateFlights(null, this);
    }
}
