/*
 * Zero-argument callback whose action is chosen by kind. Kind 0 sends DetailsEvent.CloseClick and
 * kind 1 sends SettingsEvent.BackClick to a Function1 target, returning Unit. Any other kind
 * passes the target to ActivityResultCallerLauncher.a and returns its result.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallerLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredInvocation(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's type must match the kind, or the cast throws ClassCastException, for
        // example kind 2 with a Function1 target.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                function1.invoke(new DetailsEvent.CloseClick());
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) this.target;
                function12.invoke(new SettingsEvent.BackClick());
                return Unit.INSTANCE;
            default:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) this.target);
        }
    }
}
