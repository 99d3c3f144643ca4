/*
 * Runs tasks on one shared, lazily created single-thread executor built from a named thread
 * factory. callOnMainThread runs the task inline when the caller is already on the thread stored
 * in backgroundThread, and otherwise queues it. postToExecutor creates the executor under the
 * class lock, counts each post in activeCount, and wraps each task in a TaskRunnable before
 * submitting it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ExecutorThread extends Thread
{
    public static final Logger logger;
    public static final NamedThreadFactory threadFactory;
    public static ExecutorService executor;
    public static ExecutorThread backgroundThread;
    public static int activeCount;
    
    public ExecutorThread(final Runnable runnable) {
        super(runnable);
    }
    
    static {
        logger = Logger.getLogger(ExecutorThread.class.getName());
        threadFactory = new NamedThreadFactory(1);
        ExecutorThread.activeCount = 0;
    }
    
    public static void callOnMainThread(final Runnable runnable) {
        // If backgroundThread is null, this comparison is always false, so every task goes to the
        // executor.
        if (Thread.currentThread() == ExecutorThread.backgroundThread) {
            runnable.run();
        }
        else {
            postToExecutor(runnable);
        }
    }
    
    public static void postToExecutor(final Runnable runnable) {
        Executor executor;
        // Creating the executor and counting the post happen under the class lock, so concurrent
        // first calls still share one executor.
        synchronized (ExecutorThread.class) {
            ++ExecutorThread.activeCount;
            if (ExecutorThread.executor == null) {
                ExecutorThread.executor = Executors.newSingleThreadExecutor(ExecutorThread.threadFactory);
            }
            executor = ExecutorThread.executor;
        }
        // Submission happens outside the lock, so a slow execute call does not block other
        // posters.
        executor.execute(new TaskRunnable(runnable, 1));
    }
}
