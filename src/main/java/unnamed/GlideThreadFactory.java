/*
 * Builds named threads for a caller-given prefix. Each call wraps the runnable in a TaskRunnable4
 * bound to this factory and puts it in a new PriorityThread, which is returned unstarted. The
 * priority is fixed at SettingsDefaults.DEFAULT.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {

    public final SettingsDefaults priority;
    public final String prefix;
    public final NamedThreadFactory backend;
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public GlideThreadFactory(NamedThreadFactory namedThreadFactory, String str, boolean z) {
        SettingsDefaults settingsDefaults = SettingsDefaults.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.backend = namedThreadFactory;
        this.prefix = str;
        this.priority = settingsDefaults;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(this, runnable, false, 3);
        // This only null-checks the backend; the backend is not otherwise consulted.
        this.backend.getClass();
        Thread thread = new PriorityThread(taskRunnable4);
        // getAndIncrement numbers threads from 0 without repeats, even with concurrent callers;
        // for example, prefix "x" yields glide-x-thread-0, then glide-x-thread-1.
        thread.setName("glide-" + this.prefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
