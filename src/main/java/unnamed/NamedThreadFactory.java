/*
 * Creates threads whose kind is fixed by threadKind. Each kind yields a different thread class,
 * name or daemon setting, and the shared INSTANCE uses kind 5, which falls to the default branch.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final NamedThreadFactory INSTANCE = new NamedThreadFactory(5);
    public final int threadKind;

    public NamedThreadFactory(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override
    public final Thread newThread(Runnable target) {
        switch (this.threadKind) {
            case 0:
                return new Thread(new TaskRunnable(target, 0), "glide-active-resources");
            case 1:
                // The new thread is stored in the static ThreadRunner.eventThread, replacing any
                // earlier one. Its daemon status copies that of the thread calling newThread.
                ThreadRunner.eventThread = new ThreadRunner(target);
                ThreadRunner.eventThread.setName("EventThread");
                ThreadRunner.eventThread.setDaemon(Thread.currentThread().isDaemon());
                return ThreadRunner.eventThread;
            case 2:
                return new PriorityThread(target);
            case 3:
                return new WorkerThread(target);
            case 4:
                // The shared counter is incremented on every call, so each heartbeat thread gets a
                // distinct numeric suffix. These threads are always daemons.
                Thread thread = new Thread(target, "engine.io-client.heartbeat-" + SocketEmitter.heartbeatCounter.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            // Any kind other than 0 to 4 lands here, including the INSTANCE value 5.
            default:
                Object flagLock = com.google.android.gms.internal.measurement.b.j;
                return new Thread(target, "ProcessStablePhenotypeFlag");
        }
    }
}
