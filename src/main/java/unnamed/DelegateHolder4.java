/*
 * Exposes a HistoryDelegate as a HistorySource. getHistory() returns the same delegate typed as
 * EditHistory, so HistoryDelegate must be an EditHistory subtype.
 */
package unnamed;

public final class DelegateHolder4 implements HistorySource {
    public final HistoryDelegate delegate;

    public DelegateHolder4(HistoryDelegate delegate) {
        this.delegate = delegate;
    }

    public final HistoryDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final EditHistory getHistory() {
        return this.delegate;
    }
}
