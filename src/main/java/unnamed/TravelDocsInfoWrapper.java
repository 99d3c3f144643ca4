/*
 * Wraps a TravelDocsSource and returns that same object both as the delegate and as the
 * EditHistory key that TravelDocsHolder requires.
 */
package unnamed;

public final class TravelDocsInfoWrapper implements TravelDocsHolder {

    public final TravelDocsSource delegate;

    public TravelDocsInfoWrapper(TravelDocsSource source) {
        this.delegate = source;
    }

    public final TravelDocsSource getDelegate() {
        return delegate;
    }

    @Override
    public final EditHistory getDelegateKey() {
        return delegate;
    }
}
