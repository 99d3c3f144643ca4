/*
 * Callback that requires the owner's font resolution state: it reads the state's value and returns
 * Unit, or fails when the state is unset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionCallback implements Function0 {
    public final int kind;
    public final FontResolutionHost owner;

    public FontResolutionCallback(FontResolutionHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Both kind branches do the same thing, so kind does not change the result.
        switch (kind) {
            case 0:
                ValueHolder14 state = owner.fontResolutionState;
                if (state != null) {
                    state.getValue();
                    return Unit.INSTANCE;
                }
                // The state is read at call time, so this fails if the owner has not assigned
                // fontResolutionState yet.
                throw ResourceAndStringUtils.failWithMessage("Font resolution state is not set.");
            default:
                ValueHolder14 otherState = owner.fontResolutionState;
                if (otherState != null) {
                    otherState.getValue();
                    return Unit.INSTANCE;
                }
                throw ResourceAndStringUtils.failWithMessage("Font resolution state is not set.");
        }
    }
}
