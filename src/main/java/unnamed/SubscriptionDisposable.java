/*
 * Undoes one registration on a SubscriptionSource: kind 0 removes the holder's filter predicate, 1
 * its listener group, and any other value its listener dispatcher, each through ResourceReader.
 */
package unnamed;

public final class SubscriptionDisposable implements Disposable {
    public final int kind;
    public final SubscriptionSource source;
    public final SubscriptionHolder holder;

    public SubscriptionDisposable(int kind, SubscriptionHolder holder, SubscriptionSource source) {
        super();
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // The holder's field is read when dispose runs, not at construction, so whatever
                // the holder stores at that moment is what gets removed.
                FilterPredicate filterPredicate = this.holder.filterPredicate;
                ResourceReader.removeFilterPredicate(this.source, filterPredicate);
                return;
            }
            case 1: {
                ListenerGroup listenerGroup = this.holder.listenerGroup;
                ResourceReader.removeListenerGroup(this.source, listenerGroup);
                return;
            }
            default: {
                ListenerDispatcher listenerDispatcher = this.holder.listenerDispatcher;
                ResourceReader.removeListenerDispatcher(this.source, listenerDispatcher);
                return;
            }
        }
    }
}
