/*
 * Keeps a reference to the currency store passed in and adds no behaviour of its own.
 */
package unnamed;

public final class CurrencyViewModel extends ParcelWriter {
    public final CurrencyStore store;

    public CurrencyViewModel(CurrencyStore store) {
        this.store = store;
    }
}
