/*
 * Posts values to the Android main thread through one lazily created Handler shared by all
 * instances. run() forwards to the owner's dispatch, and awaitCompletion blocks for up to five
 * seconds on the owner's semaphore. A cancelled flag, a finished flag and a volatile state
 * starting at 1 are kept per instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
    /**
     * Created on first use inside postToMainThread under the class lock, then reused by every
     * instance.
     */
    public static Handler mainHandler;
    public final AtomicBoolean cancelled;
    public final Helper helper;
    public final AtomicBoolean finished;
    public final ConnectionHolder owner;
    public volatile int state;

    public MainThreadPoster(ConnectionHolder owner) {
        this.owner = owner;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.finished = new AtomicBoolean();
        ReleaseCallback resumer = new ReleaseCallback(this, 1);
        this.helper = new Helper(this, resumer);
    }

    public final void awaitCompletion() {
        ConnectionHolder coroutine = this.owner;
        Iterator it = coroutine.observers.iterator();
        if (it.hasNext()) {
            ObserverRegistry3 continuation = (ObserverRegistry3) it.next();
            continuation.getClass();
            throw new UnsupportedOperationException();
        }
        try {
            // The wait is capped at five seconds. The result of tryAcquire is not checked, so a
            // timeout returns the same way as success.
            coroutine.semaphore.tryAcquire(0, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interrupt, since the
            // exception itself is swallowed.
            Thread.currentThread().interrupt();
        }
    }

    public final void postToMainThread(Object value) {
        Handler handler;
        // The class-level lock makes sure concurrent first calls create only one Handler.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // The Handler is used outside the lock; only its creation and reading need the lock.
        handler.post(new TaskRunnable4(this, value, false, 4));
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.dispatch();
    }
}
