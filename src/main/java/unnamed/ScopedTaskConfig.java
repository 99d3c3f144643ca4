/*
 * Holder that keeps a two-argument function, a SuspendWrapper3, a TaskHandler and a
 * CoroutineContext together in final fields; the constructor stores each argument as given,
 * without checks.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedTaskConfig {
    public final Function2 transform;
    public final SuspendWrapper3 dispatcher;
    public final TaskHandler handler;
    public final CoroutineContext context;

    public ScopedTaskConfig(Function2 block, SuspendWrapper3 logger, TaskHandler notificationManager, CoroutineContext eventSender) {
        this.transform = block;
        this.dispatcher = logger;
        this.handler = notificationManager;
        this.context = eventSender;
    }
}
