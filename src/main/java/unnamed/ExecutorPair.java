/*
 * An immutable holder that pairs a MutationCoordinator with a CompletionHandle, both fixed at
 * construction.
 */
package unnamed;

public final class ExecutorPair {
    public final MutationCoordinator executor;
    public final CompletionHandle scheduler;

    public ExecutorPair(MutationCoordinator executor, CompletionHandle scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
