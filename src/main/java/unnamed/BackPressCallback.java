/*
 * Back-press handler that passes false to its base constructor and, on back, dispatches the
 * DefaultHolder2 singleton through the owner's source, cast to ContentObserverSource.
 */
package unnamed;

public final class BackPressCallback extends OnBackCallback {

    public final RegionBuckets owner;

    public BackPressCallback(RegionBuckets owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        ((ContentObserverSource) this.owner.source).dispatch(DefaultHolder2.INSTANCE);
    }
}
