/*
 * Passes each x and y call straight to the wrapped ocf with the same continuation and block. It
 * returns whatever the delegate returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingTransaction extends h84 implements ocf {
    public final ocf delegate;
    public final ru7 interceptor;

    public DelegatingTransaction(ocf delegate, ru7 interceptor) {
        this.delegate = delegate;
        this.interceptor = interceptor;
    }

    @Override
    public final Object x(d84 continuation, Function1 block) {
        return this.delegate.x(continuation, block);
    }

    @Override
    public final Object y(d84 continuation, Function1 block) {
        return this.delegate.y(continuation, block);
    }
}
