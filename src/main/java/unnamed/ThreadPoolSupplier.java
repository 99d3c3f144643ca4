/*
 * Supplies one of two values, chosen by kind. Kind 0 supplies a single-thread scheduled executor
 * built with NamedThreadFactory, adapted to ScheduledTaskExecutor when needed. Any other kind
 * reports, as a Boolean, whether this process's importance is at least 400. The two shared
 * instances cover kinds 0 and 1.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPoolSupplier implements ValueProvider3 {
    public final int kind;

    public static final ThreadPoolSupplier SCHEDULER = new ThreadPoolSupplier(0);
    public static final ThreadPoolSupplier MEMORY_REAPER = new ThreadPoolSupplier(1);

    public ThreadPoolSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object measurementInstance = com.google.android.gms.internal.measurement.b.j;
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.INSTANCE);
                // Uses the executor directly when it already implements ScheduledTaskExecutor.
                // Otherwise it wraps the executor in ScheduledExecutorAdapter.
                return executor instanceof ScheduledTaskExecutor ? (ScheduledTaskExecutor) executor : new ScheduledExecutorAdapter(executor);
            default:
                // Every kind except 0 lands here, including 1.
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                boolean background = false;
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException e) {
                    io.sentry.android.core.w0.n("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    // If the memory state can't be read, the failure is reported and the result is
                    // false.
                    return new Boolean(background);
                }
                new StringBuilder(String.valueOf(runningAppProcessInfo.importance).length() + 17);
                // For example, importance 100 gives false, while 400 or higher gives true.
                if (runningAppProcessInfo.importance >= 400) {
                    background = true;
                }
                return new Boolean(background);
        }
    }
}
