/*
 * Forwards cancellation from a callback to the owner of a request slot.
 */
package unnamed;

public final class CancelHandler implements Cancelable {
    public final RequestSlot slot;

    public CancelHandler(RequestSlot slot) {
        this.slot = slot;
    }

    public final void cancel() {
        slot.owner.cancel();
    }

    public final void cancelIfActive() {
        RequestSlot slot = this.slot;
        // The owner is asked to cancel its active work only while the slot's active reference is
        // non-null.
        if (slot.active.get() != null) {
            slot.owner.cancelActive();
        }
    }
}
