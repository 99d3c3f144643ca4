package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {

    /**
     * 0 from the Callable constructor and 1 from the MainThreadPoster constructor; done() handles
     * any non-zero value as mode 1.
     */
    public final int mode;

    public Object target;

    public AsyncTaskFuture(Callable callable) {
        super(callable);
        this.mode = 0;
    }

    public AsyncTaskFuture(MainThreadPoster mainThreadPoster, BackgroundCallable callable) {
        super(callable);
        this.mode = 1;
        this.target = mainThreadPoster;
    }

    @Override
    public final void done() {
        switch (this.mode) {
            case 0:
                try {
                    if (!isCancelled()) {
                        // A failed or interrupted get() still reaches the task, wrapped in an
                        // OutcomeHolder; a cancelled task delivers nothing.
                        try {
                            ((LottieTask) this.target).setResult((OutcomeHolder) get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((LottieTask) this.target).setResult(new OutcomeHolder(e));
                        }
                    }
                    return;
                } finally {
                    // Runs on every mode-0 path, cancellation included, so the future drops its
                    // task reference once it is done.
                    this.target = null;
                }
            default:
                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.target;
                AtomicBoolean atomicBoolean = mainThreadPoster.finished;
                try {
                    Object result = get();
                    if (!atomicBoolean.get()) {
                        mainThreadPoster.postToMainThread(result);
                        return;
                    }
                    return;
                } catch (InterruptedException e2) {
                    io.sentry.android.core.SentryLogcatAdapter.w("AsyncTask", e2);
                    return;
                } catch (ExecutionException e3) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e3.getCause());
                } catch (CancellationException e4) {
                    // Cancellation posts null, again only while the poster is not finished; an
                    // execution failure instead rethrows its cause wrapped in a RuntimeException.
                    if (!atomicBoolean.get()) {
                        mainThreadPoster.postToMainThread(null);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", th);
                }
        }
    }
}
