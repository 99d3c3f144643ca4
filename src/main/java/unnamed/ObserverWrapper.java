/*
 * Observer subclass that holds one ActionBarDelegate passed at construction.
 */
package unnamed;

public final class ObserverWrapper extends ObserverBase {
    public final ActionBarDelegate delegate;

    public ObserverWrapper(ActionBarDelegate actionBarDelegate) {
        this.delegate = actionBarDelegate;
    }
}
