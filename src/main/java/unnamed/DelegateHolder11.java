/*
 * Wraps one ItemDelegate and returns it, typed as DelegateBase, from getDelegate().
 */
package unnamed;

public final class DelegateHolder11 {
    public final ItemDelegate delegate;

    public DelegateHolder11(ItemDelegate itemDelegate) {
        this.delegate = itemDelegate;
    }

    public final DelegateBase getDelegate() {
        return this.delegate;
    }
}
