/*
 * Wraps a ValueProvider3 so its get is called until it first returns; that result is then cached
 * and the delegate is replaced by SENTINEL. toString shows the delegate, or the cached result once
 * it has been resolved.
 */
package unnamed;

public final class MemoizingSupplier2 implements ValueProvider3 {
    public static final Sentinel SENTINEL = new Sentinel(3);
    public final Object lock = new Object();
    public volatile ValueProvider3 supplier;
    public Object value;

    public MemoizingSupplier2(ValueProvider3 provider) {
        // getClass throws NullPointerException for a null provider, so a null is rejected at
        // construction rather than on the first get.
        provider.getClass();
        this.supplier = provider;
    }

    @Override
    public final Object get() {
        ValueProvider3 delegate = this.supplier;
        Sentinel sentinel = SENTINEL;
        // Double-checked: the delegate runs once, then is replaced by the sentinel.
        if (delegate != sentinel) {
            Object temp = lock;
            synchronized (temp) {
                if (this.supplier != sentinel) {
                    Object delegate2 = this.supplier.get();
                    this.value = delegate2;
                    // value is assigned before this volatile write, so a thread that reads
                    // SENTINEL at the first read also sees value; if the delegate throws, supplier
                    // is left unchanged and a later call tries again.
                    this.supplier = sentinel;
                    return delegate2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object supplier2 = this.supplier;
        if (supplier2 == SENTINEL) {
            supplier2 = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + supplier2 + ")";
    }
}
