/*
 * Provider that picks what to return from the kind fixed at construction. Kind 0 gives an empty
 * set, and kind 1 gives the result of ExecutorsRegistrar.a(). Kinds 2 to 4 build a new thread pool
 * on each get() call, so repeated calls return distinct pools. Kind 5, kind 6 and every other
 * value return null.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class FirebaseExecutorProvider implements Provider {

    public final int kind;

    public FirebaseExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The otherwise unused static reads below only force class initialization.
        switch (this.kind) {
            case 0: {
                return Collections.emptySet();
            }
            case 1: {
                return ExecutorsRegistrar.a();
            }
            case 2: {
                Lazy registrarExecutor = ExecutorsRegistrar.a;
                // Pool size is the processor count with a floor of 2: one core gives 2 threads,
                // eight cores give 8.
                int availableProcessors = Math.max(2, Runtime.getRuntime().availableProcessors());
                // This policy detects all violations with a log-only penalty. It is handed to the
                // thread factory for the pool's threads.
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                ThreadFactory threadFactory = new CustomThreadFactory("Firebase Lite", 0, threadPolicy);
                ExecutorService executorService = Executors.newFixedThreadPool(availableProcessors, threadFactory);
                // The fixed pool is combined with the scheduled executor taken from
                // ExecutorsRegistrar.d.
                return new DelegatingScheduledExecutorService(executorService, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            }
            case 3: {
                Lazy registrarExecutor = ExecutorsRegistrar.a;
                // A cached pool has no upper bound on threads. It is combined with the same
                // scheduled executor as kind 2.
                ExecutorService executorService = Executors.newCachedThreadPool(new CustomThreadFactory("Firebase Blocking", 11, null));
                return new DelegatingScheduledExecutorService(executorService, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            }
            case 4: {
                Lazy registrarExecutor = ExecutorsRegistrar.a;
                // Already a ScheduledExecutorService, so it is returned without the delegating
                // wrapper.
                return Executors.newSingleThreadScheduledExecutor(new CustomThreadFactory("Firebase Scheduler", 0, null));
            }
            case 5: {
                si9 messagingState = FirebaseMessaging.m;
                return null;
            }
            case 6:
                break;
            default: {
                Random random = m8f.j;
                break;
            }
        }
        return null;
    }
}
