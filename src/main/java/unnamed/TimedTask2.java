/*
 * Runnable base that stamps wall-clock and elapsed-realtime start times at construction. When the
 * reporter is stopped, run calls onCancelled instead of execute. An exception from execute goes to
 * reporter.handleException with reportErrors as its third argument, then onCancelled runs.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask2 implements Runnable {
    public final boolean reportErrors;
    public final ServiceClient reporter;
    public final long startElapsedMillis;
    public final long startTimeMillis;

    public TimedTask2(ServiceClient reporter, boolean reportErrors) {
        Objects.requireNonNull(reporter);
        this.reporter = reporter;
        this.startTimeMillis = System.currentTimeMillis();
        // Elapsed realtime is unaffected by wall-clock changes.
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public void onCancelled() {
    }

    public abstract void execute();

    @Override
    public final void run() {
        if (this.reporter.stopped) {
            onCancelled();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.reporter.handleException(e, false, this.reportErrors);
            onCancelled();
        }
    }
}
