/*
 * Wraps one TripPurposeType and returns that same object from getDelegate and, typed as
 * EditHistory, from getBackingStore.
 */
package unnamed;

public final class DelegatingHolder3 implements TravelDocsHolder {
    public final TripPurposeType delegate;

    public DelegatingHolder3(TripPurposeType delegate) {
        this.delegate = delegate;
    }

    public final TripPurposeType getDelegate() {
        return delegate;
    }

    @Override
    public final EditHistory getBackingStore() {
        return delegate;
    }
}
