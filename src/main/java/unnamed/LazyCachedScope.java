/*
 * Scope whose delegate comes from a lazy holder built with each instance in PUBLICATION mode;
 * getDelegate returns the holder's value cast to ScopeGetter.
 */
package unnamed;

public final class LazyCachedScope extends PropertyScope implements PresenterHolder {
    public final Object lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitLambda(this, 26));

    public LazyCachedScope(ScopeContainer container, String str, Object obj, ScopeDescriptor descriptor) {
        super(container, str, obj, descriptor);
    }

    @Override
    public final ValueCallback3 getDelegate() {
        return (ScopeGetter) ((LazyValue) this.lazyValue).getValue();
    }
}
