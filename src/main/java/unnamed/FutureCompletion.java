/*
 * Runnable that, when run, resolves a pending future's value and stores it in the target, but only
 * if the target still holds this completion object as its result.
 */
package unnamed;

public final class FutureCompletion implements Runnable {
    public final Target future;
    public final PendingFuture value;

    public FutureCompletion(Target future, PendingFuture value) {
        this.future = future;
        this.value = value;
    }

    @Override
    public final void run() {
        if (future.result != this) {
            return;
        }
        Object res = value;
        Object resolved = Target.getFutureValue(res);
        // The compare-and-set against this object lets only one completion win; if another value
        // replaced it meanwhile, nothing is stored or completed.
        if (StateHolder7.helper.casValue(this.future, this, resolved)) {
            Target.complete(this.future);
        }
    }
}
