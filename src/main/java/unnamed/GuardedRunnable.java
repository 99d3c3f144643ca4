/*
 * Runnable that runs a task and reports how it ended to an AppComponentHolder; mode picks how
 * failures and success are reported.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final AppComponentHolder callback;

    public GuardedRunnable(Runnable runnable, AppComponentHolder appComponentHolder, int i) {
        this.mode = i;
        this.task = runnable;
        this.callback = appComponentHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 records an exception and rethrows it. Mode 1 records it and swallows it. Any
        // other mode swallows it too, but also sets a null result on success. Only Exception is
        // caught, so an Error passes through unrecorded in every mode.
        switch (this.mode) {
            case 0:
                Runnable runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    this.callback.setException(e);
                    // Rethrows after recording, so the calling thread still sees the failure.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.task;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    this.callback.setException(e2);
                    return;
                }
            default:
                Runnable runnable3 = this.task;
                AppComponentHolder appComponentHolder2 = this.callback;
                try {
                    runnable3.run();
                    // The result is set only after the task returns normally.
                    appComponentHolder2.setResult(null);
                    return;
                } catch (Exception e3) {
                    appComponentHolder2.setException(e3);
                    return;
                }
        }
    }
}
