package unnamed;

/**
 * Wrapper whose behaviour depends on mode, which is fixed at construction.
 */
public final class SelfChainingWrapper extends WrapperBase {

    public final int mode;

    public SelfChainingWrapper(WrappedSource object, int mode) {
        super(object);
        this.mode = mode;
    }

    // --- Overridden methods for chaining and access ---
    // In mode 1 both lookups resolve to this wrapper itself.

    @Override
    public ASN1Object resolveFirst() {
        // Mode 1 makes this wrapper both the first and the last element; any other mode defers to
        // the wrapped source.
        if (mode == 1) {
            return this;
        } else {
            return super.resolveFirst();
        }
    }

    @Override
    public ASN1Object resolveLast() {
        if (mode == 1) {
            return this ;
        } else {
            return super.resolveLast();
        }
    }

}
