/*
 * Base for background work. It holds the application context and WorkManager parameters, records a
 * stop reason atomically, and leaves creation of foreground and work results to subclasses.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
    public final Context appContext;
    public final WorkerParameters workerParams;
    // -256 means that no stop has been requested yet
    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public boolean interrupted;

    /**
     * Both arguments are required; a null one fails with IllegalArgumentException before any field
     * is set.
     */
    public WorkerBase(Context context, WorkerParameters params) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (params == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = context;
        this.workerParams = params;
    }

    /**
     * Any value other than the sentinel counts as a stop, including 0. The atomic read makes the
     * check valid from any thread.
     */
    public final boolean isStopRequested() {
        return this.stopReason.get() != -256;
    }

    public abstract PendingResult createForeground();

    public abstract PendingResult createWork();
}
