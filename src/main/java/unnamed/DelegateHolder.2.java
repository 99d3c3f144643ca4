/*
 * Implements DelegateSource by returning the item delegate fixed at construction.
 */
package unnamed;

public final class DelegateHolder implements DelegateSource {

     public final ItemDelegate getDelegate() {
         return delegate;
    }

    public DelegateHolder(ItemDelegate delegate) {
        this.delegate = delegate;
    }

    public final ItemDelegate delegate;
}
