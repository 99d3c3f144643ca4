/*
 * Creates threads with numbered names, choosing one of two prefixes at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean wmPrefix;

    public NamedThreadFactory2(boolean wmPrefix) {
        this.wmPrefix = wmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = this.wmPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet numbers the first thread 1 and gives concurrent calls distinct numbers.
        return new Thread(runnable, StringBuilderHelpers.newBuilderWith(prefix).append(this.threadCount.incrementAndGet()).toString());
    }
}
