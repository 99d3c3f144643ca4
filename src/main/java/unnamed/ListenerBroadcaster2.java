/*
 * Calls notifyListeners on each broadcaster in the owner's CopyOnWriteArraySet. The loop iterates
 * a snapshot, so the set may change while the loop runs.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerBroadcaster2 {
    public final ListenerRegistry owner;

    public ListenerBroadcaster2(ListenerRegistry owner) {
        this.owner = owner;
    }


    public final void notifyListeners() {
        for (ListenerBroadcaster2 block : (CopyOnWriteArraySet<ListenerBroadcaster2>) this.owner.listeners) {
            block.notifyListeners();
        }
    }
}
