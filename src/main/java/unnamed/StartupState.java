/*
 * Holds a process-wide started flag that markStarted sets. The call is skipped once
 * FailureRegistry has recorded this class, and any throwable is reported there instead of being
 * rethrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupState {
    public static final AtomicBoolean started;

    static {
        StartupState.class.toString();
        LazyFactory.prepare(DataModel.defaultValueProvider);
        started = new AtomicBoolean(false);
    }

    public static final void markStarted() {
        Class cls = StartupState.class;
        if (FailureRegistry.reportedThrowables.contains(cls)) {
            return;
        }
        try {
            started.set(true);
        } catch (Throwable th) {
            FailureRegistry.reportCrash(cls, th);
        }
    }
}
