package unnamed;

/**
 * Gives a readable pending description for a WeakResolvableFuture.
 */
public final class FutureDescriber extends ResolvableFutureBase {
    public final WeakResolvableFuture future;

    public FutureDescriber(WeakResolvableFuture weakResolvableFuture) {
        this.future = weakResolvableFuture;
    }

    @Override
    public final String pendingToString() {
        // The completer is held weakly, so the reference can come back null.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.future.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // Includes the completer's a field between "tag=[" and "]".
        return "tag=[" + completer.a + "]";
    }
}
