/*
 * Forwards getDelegate to the PresenterHolder instance that LazyHolder produces from the lazy
 * computation passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingProvider extends LazyHolder implements PresenterHolder {
    public DelegatingProvider(LazyComputation lazyComputation) {
        super((Function0) lazyComputation);
    }

    @Override
    public final ValueCallback3 getDelegate() {
        return ((PresenterHolder) getInstance()).getDelegate();
    }
}
