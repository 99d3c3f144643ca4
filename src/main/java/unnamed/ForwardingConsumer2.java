/*
 * Consumer that forwards one stored event to a Target. It passes the publisher's left and right
 * values and the two stored items. The variant picks the callback: 0 calls onPrimaryEvent, and any
 * other value calls onSecondaryEvent.
 */
package unnamed;

public final class ForwardingConsumer2 implements Callback3 {
    public final int variant;
    public final EventPublisher pair;
    public final FirstItem first;
    public final SecondItem second;

    public ForwardingConsumer2(EventPublisher eventPublisher, FirstItem firstItem, SecondItem secondItem, int i) {
        this.variant = i;
        this.pair = eventPublisher;
        this.first = firstItem;
        this.second = secondItem;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // The accepted object must be a Target, or the cast throws ClassCastException.
                Target target = (Target) obj;
                EventPublisher eventPublisher = this.pair;
                target.onPrimaryEvent(eventPublisher.left, eventPublisher.right, this.first, this.second);
                return;
            default:
                Target target2 = (Target) obj;
                EventPublisher eventPublisher2 = this.pair;
                target2.onSecondaryEvent(eventPublisher2.left, eventPublisher2.right, this.first, this.second);
                return;
        }
    }
}
