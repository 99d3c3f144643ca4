/*
 * Pairs an executor of type CoroutineKeys with a Looper. MAIN is the shared instance bound to the
 * main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadScheduler {
    /**
     * Built when the class is initialised, so Looper.getMainLooper() must already be available at
     * that point.
     */
    public static final MainThreadScheduler MAIN = new MainThreadScheduler(new CoroutineKeys(8), Looper.getMainLooper());
    public final CoroutineKeys executor;
    public final Looper looper;

    public MainThreadScheduler(CoroutineKeys executorInternal, Looper looper) {
        this.executor = executorInternal;
        this.looper = looper;
    }
}
