/*
 * Gives each thread a single LoopDispatcher, created on first request as a ThreadBoundLoop bound
 * to the calling thread and kept in a ThreadLocal for later calls.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal perThread = new ThreadLocal<>();

    public static LoopDispatcher getOrCreate() {
        ThreadLocal threadLocal = perThread;
        LoopDispatcher eventLoop = (LoopDispatcher) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadBoundLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
