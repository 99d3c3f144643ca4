/*
 * Scheduled task, created with a time in milliseconds, that resumes its stored continuation with
 * the target and Unit when run. toString appends the continuation to the parent's text.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeTask2 extends ScheduledTask {
    public final Target target;
    public final Continuation2 continuation;

    public ResumeTask2(Target target, long timeMillis, Continuation2 continuation) {
        super(timeMillis);
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.resume(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
