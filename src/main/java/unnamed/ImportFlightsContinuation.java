/*
 * Suspension state for the worker's flight import: it carries the locals that importUserFlights
 * saves across suspension points, and it resumes the import by calling that method again with
 * itself.
 */
package unnamed;

import ru.obletro.byair.features.sync_calendar.domain.ImportUserFlightsWorker;

public final class ImportFlightsContinuation extends ContinuationImpl {

    public SyncCursor cursor;
    public FlightRequest flightRequest;
    public boolean isSyncing;
    public boolean isRetrying;
    public int stateBits;
    public Object result;
    public final ImportUserFlightsWorker worker;

    public ImportFlightsContinuation(ImportUserFlightsWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells the re-entered method that it is resuming with a result rather
        // than starting fresh.
        this.stateBits |= 0x80000000;
        return this.worker.importUserFlights(this);
    }
}
