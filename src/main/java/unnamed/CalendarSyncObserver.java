/*
 * Watches for content changes through Android's ContentObserver, with callbacks delivered on the
 * given Handler. Each change is logged through the repository's tracer and then turned into one
 * Unit emission on the shared sync signal.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import kotlin.Unit;

public final class CalendarSyncObserver extends ContentObserver {
    public final CalendarSyncRepository repository;
    public final ContentObserverSource syncSignal;

    public CalendarSyncObserver(CalendarSyncRepository repository, ContentObserverSource syncSignal, Handler handler) {
        super(handler);
        this.repository = repository;
        this.syncSignal = syncSignal;
    }

    /**
     * The selfChange flag is ignored, so every notification produces exactly one log line and one
     * emission.
     */
    @Override
    public final void onChange(boolean z) {
        DebugLogger.logInfo(this.repository.tracer, "CalendarSyncRepositoryImpl. syncAndWait. onChange");
        this.syncSignal.emit(Unit.INSTANCE);
    }
}
