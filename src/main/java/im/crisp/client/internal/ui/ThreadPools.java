package im.crisp.client.internal.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import androidx.core.os.HandlerCompat;

/**
 * Helper responsible for managing threads.
 */
public final class ThreadPools {

    /**
     * All main-thread posts share this handler, so post and postDelayed run in order on the UI
     * thread.
     */
    private static final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
    /**
     * Background and single are separate single-thread executors: tasks run one by one within
     * each, but the two queues can run at the same time.
     */
    private static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    /**
     * Creates threads as needed with no upper bound, so work here runs in parallel and in no set
     * order.
     */
    private static final ExecutorService cachedExecutor = Executors.newCachedThreadPool();

    /**
     * Post the specified Runnable on the {@link Handler} of the UI Thread.
     *
     * @param runnable Runnable to execute
     */
    public static boolean post(@NonNull Runnable runnable) {
        // Returns false if the runnable could not be queued.
        return mainHandler.post(runnable);
    }

    /**
     * Post the specified Runnable on the {@link Handler} of the UI Thread, after the given
     * delay.
     *
     * @param runnable    Runnable to execute
     * @param delayMillis Delay in milliseconds
     * @return See {@link Handler#postDelayed(Runnable, long)}
     */
    public static boolean postDelayed(@NonNull Runnable runnable, long delayMillis) {
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Submit a runnable to the background {@link ExecutorService} available. Notice that
     * if you submit multiple tasks, they will be done one by one.
     *
     * @param runnable Runnable to execute
     * @return A Future representing pending completion of the task
     */
    public static Future<?> submitBackground(@NonNull Runnable runnable) {
        return backgroundExecutor.submit(runnable);
    }

    /**
     * Submit a runnable to the single {@link ExecutorService} available.
     *
     * @param runnable Runnable to execute
     * @return A Future representing pending completion of the task
     */
    public static Future<?> submitSingle(@NonNull Runnable runnable) {
        return singleExecutor.submit(runnable);
    }

    /**
     * Submit a runnable to the cached {@link ExecutorService} available.
     *
     * @param runnable Runnable to execute
     * @return A Future representing pending completion of the task
     */
    public static Future<?> submitCached(@NonNull Runnable runnable) {
        return cachedExecutor.submit(runnable);
    }

}
