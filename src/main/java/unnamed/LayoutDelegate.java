/*
 * A delegate whose getResult always returns the shared EmptySetsHolder instance; source and key go
 * to BaseDelegate.
 */
package unnamed;

public final class LayoutDelegate extends BaseDelegate {
    @Override
    public final DelegateResult getResult() {
        return EmptySetsHolder.INSTANCE;
    }

    public LayoutDelegate(DelegateSource source, PathKey pathKey) {
        super(source, pathKey);
    }
}
