/*
 * Calls notifyListeners on every ListenerNotifier in the host's listener set.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier {
    public final ListenerHost host;

    public ListenerNotifier(ListenerHost host) {
        this.host = host;
    }

    public final void notifyListeners() {
        // The copy-on-write set is iterated over a snapshot, so changes made during the loop do
        // not affect it.
        for (ListenerNotifier listenerNotifier : (CopyOnWriteArraySet<ListenerNotifier>) this.host.listeners) {
            listenerNotifier.notifyListeners();
        }
    }
}
