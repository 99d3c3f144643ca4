/*
 * Two-argument function that casts its first argument to a ComposerHandle and ignores the second.
 * It calls one of three composables with a stored label and changed-flags value, chosen by which
 * constructor built it. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    public final String label;
    public final int changed;

    @Override
    public final Object invoke(Object t1, Object t0) {
        ComposerHandle composer = (ComposerHandle) t1;
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CharCodec.Render(this.changed, flags, composer, this.label);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FlightStatusViews.OptionalLabel(this.changed, flags2, composer, this.label);
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch ORs 1 into the stored flags, so a stored 4 becomes 5 before
                // updateChangedFlags.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsHandoffScreen.FriendsHandoffTitle(this.label, composer, flags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Label-then-int order selects kind 2, which is the default branch.
     */
    public DispatchFunction(String label, int i) {
        this.kind = 2;
        this.label = label;
        this.changed = i;
    }

    /**
     * The third int is ignored. It only makes this kind 1 constructor's signature distinct.
     */
    public DispatchFunction(String label, int i, int n) {
        this.kind = 1;
        this.label = label;
        this.changed = i;
    }

    /**
     * Int-first order selects kind 0.
     */
    public DispatchFunction(int changed, String label, int i) {
        this.kind = 0;
        this.changed = changed;
        this.label = label;
    }
}
