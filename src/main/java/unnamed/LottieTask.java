/*
 * Holds the one-time outcome of loading a composition and delivers it to success or failure
 * listeners on the main thread. A task is either completed at construction with a ready
 * composition, or it runs a Callable on a shared executor and is completed later through
 * setResult. Listeners added after completion are called at once and also stored. setResult
 * accepts one call only, then notifies listeners directly on the main thread or posts the
 * notification there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LottieTask {
    /**
     * Shared by all tasks and chosen once at class load.
     */
    public static Executor executor;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public volatile OutcomeHolder result = null;

    static {
        // Setting the system property "lottie.testing.directExecutor" to "true" selects
        // DispatchExecutor(1) in place of a cached thread pool.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new DispatchExecutor(1);
        } else {
            executor = Executors.newCachedThreadPool(new LottieThreadFactory());
        }
    }

    public LottieTask(LottieComposition lottieComposition) {
        // A task built from a ready composition is complete immediately, so listeners added later
        // are called at once.
        setResult(new OutcomeHolder(lottieComposition));
    }

    public final synchronized void addFailureListener(ResultListener resultListener) {
        OutcomeHolder outcomeHolder = this.result;
        if (outcomeHolder != null) {
            Throwable th = outcomeHolder.error;
            // A late listener receives the stored error right away; it is still kept, but no
            // further notification is expected because the result cannot be set again.
            if (th != null) {
                resultListener.onResult(th);
            }
        }
        this.failureListeners.add(resultListener);
    }

    public final synchronized void addSuccessListener(ResultListener resultListener) {
        OutcomeHolder outcomeHolder = this.result;
        if (outcomeHolder != null) {
            LottieComposition lottieComposition = outcomeHolder.data;
            if (lottieComposition != null) {
                resultListener.onResult(lottieComposition);
            }
        }
        this.successListeners.add(resultListener);
    }

    public final void notifyListeners() {
        OutcomeHolder outcomeHolder = this.result;
        if (outcomeHolder == null) {
            return;
        }
        LottieComposition lottieComposition = outcomeHolder.data;
        if (lottieComposition != null) {
            synchronized (this) {
                // The set is copied first, so a listener that adds or removes listeners during its
                // call does not disturb this loop.
                Iterator it = new ArrayList(this.successListeners).iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(lottieComposition);
                }
            }
            return;
        }
        Throwable th = outcomeHolder.error;
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((ResultListener) it2.next()).onResult(th);
                }
            } else {
                // A failure with no failure listener is logged rather than lost silently.
                LottieLog.warnOnceWithThrowable("Lottie encountered an error but no failure listener was added:", th);
            }
        }
    }

    public final void setResult(OutcomeHolder outcomeHolder) {
        if (this.result != null) {
            // A second completion throws, so listeners are never notified twice.
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = outcomeHolder;
        // On the main thread, notification happens synchronously; from any other thread, it is
        // posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            this.mainThreadHandler.post(new DispatchRunnable(this, 1));
        }
    }

    public LottieTask(Callable callable) {
        Executor executor = LottieTask.executor;
        AsyncTaskFuture asyncTaskFuture = new AsyncTaskFuture(callable);
        // The back-reference is set before execute, so the future can complete this task once the
        // Callable finishes; until then, result stays null.
        asyncTaskFuture.task = this;
        executor.execute(asyncTaskFuture);
    }
}
