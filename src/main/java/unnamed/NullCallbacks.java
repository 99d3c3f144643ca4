/*
 * OfferInfo implementation that always returns null from both result getters.
 */
package unnamed;

public final class NullCallbacks implements OfferInfo {
    @Override
    public final CallbackResult.First getFirstResult() {
        return null;
    }

    @Override
    public final CallbackResult.Second getSecondResult() {
        return null;
    }
}
