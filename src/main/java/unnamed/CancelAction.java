/*
 * Deferred job teardown, run as a no-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public final boolean cancel;
    public final TaskHandle job;

    public CancelAction(boolean z, TaskHandle taskHandle) {
        super(0);
        this.cancel = z;
        this.job = taskHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean cancel = this.cancel;
        TaskHandle job = this.job;
        // Cancellation is optional, but complete and then release always run afterwards, in that
        // order.
        if (cancel) {
            job.cancel();
        }
        job.complete();
        job.release();
        return Unit.INSTANCE;
    }
}
