/*
 * Runs a GuardedTask's runGuarded only when CrashShieldHandler does not report GuardedTask.class
 * as crashing; any Throwable is handed to CrashShieldHandler.handleThrowable and not rethrown
 * here.
 */
package unnamed;

public final class CrashSafeRunnable implements Runnable {
    public final GuardedTask task;

    public CrashSafeRunnable(GuardedTask guardedTask) {
        this.task = guardedTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GuardedTask guardedTask = this.task;
        if (CrashShieldHandler.isObjectCrashing(GuardedTask.class)) {
            return;
        }
        try {
            guardedTask.runGuarded();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, GuardedTask.class);
        }
    }
}
