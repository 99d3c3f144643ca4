/*
 * Wraps a Function0 so that each invocation first signals the held SignalMarker through
 * ViewUtils2.signal with 16, then runs the action and returns Unit. All four switch branches,
 * including default, do the same thing, so the variant value does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedInvocation implements Function0 {
    public final int variant;
    public final SignalMarker scope;
    public final Function0 action;

    public ScopedInvocation(SignalMarker scope, Function0 action, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.action = action;
    }

    @Override public Object invoke() {
        // The signal always comes before the action, so it has already been sent if the action
        // throws.
        switch (variant) {
            case 0:
                {
                    ViewUtils2.signal(scope, 16);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ViewUtils2.signal(scope, 16);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ViewUtils2.signal(scope, 16);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewUtils2.signal(scope, 16);
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
