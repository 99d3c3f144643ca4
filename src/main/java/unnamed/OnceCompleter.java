package unnamed;

public final class OnceCompleter extends FutureBase {
    // The argument is ignored; the future is always completed with the shared null value.
    public final boolean complete(Object obj) {
        // Only the first caller wins the swap from null; later calls leave the stored value
        // unchanged.
        if (!atomicHelper.compareAndSetValue(this, null, FutureBase.NULL_VALUE)) {
            return false;
        }
        FutureBase.completeFuture(this);
        return true;
    }
}
