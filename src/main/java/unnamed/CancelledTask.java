/*
 * A task that cancels itself on construction; INSTANCE is null whenever
 * AbstractTask.generateCancellationCauses is set.
 */
package unnamed;

public final class CancelledTask extends TrustedTask {
    public static final CancelledTask INSTANCE = AbstractTask.generateCancellationCauses ? null : new CancelledTask();

    public CancelledTask() {
        cancel(false);
    }
}
