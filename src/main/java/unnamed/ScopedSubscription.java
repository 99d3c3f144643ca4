/*
 * Enqueues itself on a new EventDispatcher built around the back-press dispatcher and keeps that
 * dispatcher in subscription. Changes to the enabled state are ignored.
 */
package unnamed;

public final class ScopedSubscription extends DispatchedInput {

    public final EventDispatcher subscription;

    public ScopedSubscription(BackPressedDispatcher backDispatcher) {
        EventDispatcher eventDispatcherWithFallback;
        eventDispatcherWithFallback = new EventDispatcher(new DispatchingCallback2(backDispatcher, 12));
        eventDispatcherWithFallback.enqueue(this);
        this.subscription = eventDispatcherWithFallback;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
    }
}
