/*
 * Runs a wrapped Runnable in one of three ways chosen by mode: 0 logs and swallows any Exception,
 * 1 runs it as is and also takes its toString, and any other value first sets the thread priority
 * to 0.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;

    public ModeRunnable(Runnable delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.delegate.run();
                    return;
                } catch (Exception exception) {
                    SizeModifiers.logError("Executor", "Background execution failure.", exception);
                    return;
                }
            case 1:
                this.delegate.run();
                return;
            default:
                // Priority 0 is the platform default, overriding whatever priority the current
                // thread had.
                android.os.Process.setThreadPriority(0);
                this.delegate.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }
}
