/*
 * Copies a gesture event's active state into one of its owner's two toggles. Kind 0 targets
 * primaryToggle, and any other kind targets secondaryToggle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterAction extends LambdaBase implements Function1 {
    public final int kind;
    public final ToggleStateHolder owner;

    public StateSetterAction(ToggleStateHolder toggleStateHolder, int kind) {
        super(1);
        this.kind = kind;
        this.owner = toggleStateHolder;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                // The event must be a GestureEventImpl, or the cast throws a ClassCastException.
                this.owner.primaryToggle.setValue(((GestureEventImpl) ((GestureEvent) event)).isActive());
                return Unit.INSTANCE;
            default:
                this.owner.secondaryToggle.setValue(((GestureEventImpl) ((GestureEvent) event)).isActive());
                return Unit.INSTANCE;
        }
    }
}
