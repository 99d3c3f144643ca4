/*
 * A thread factory with two modes fixed by the constructor. The no-argument form names threads
 * with a prefix plus a rising counter, while the other form wraps the executor default factory and
 * gives every thread the same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {

    public NamedThreadFactory3() {
        this.type = 0;
        this.factory = new AtomicInteger(0);
    }

    /**
     * Holds an AtomicInteger in type 0 and a ThreadFactory in type 1; newThread casts it according
     * to type.
     */
    public final Object factory;
    public final int type;

    public NamedThreadFactory3(ServiceClient client) {
        this.type = 1;
        this.factory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.type) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger)this.factory;
                thread = new Thread(runnable);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("arch_disk_io_");
                // The counter starts at 0, so the first thread's name ends in _0, the next in _1,
                // and so on.
                stringBuilder.append(atomicInteger.getAndIncrement());
                thread.setName(stringBuilder.toString());

                return thread;
            default:
                ThreadFactory threadFactory = (ThreadFactory)this.factory;

                thread = threadFactory.newThread(runnable);
                thread.setName("ScionFrontendApi");

                return thread;
        }
    }
}
