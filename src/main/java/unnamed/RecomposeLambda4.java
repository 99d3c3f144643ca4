/*
 * Function2 used as a Compose restart callback that calls
 * ResponsiveLayoutHelpers.SetupResponsiveLayout again with the captured flag, flow and change
 * flags. The variant picks a switch branch, but branch 0, branch 1 and the default make the same
 * call, so every variant behaves alike. The first argument must be the Composer, and the second is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class RecomposeLambda4 implements Function2 {
    /**
     * Only selects the switch branch; it does not change the outcome.
     */
    public final int variant;
    public final boolean flag;
    public final Flow content;
    /**
     * Change bitmask from the first call, passed on again on each restart.
     */
    public final int changed;

    public RecomposeLambda4(boolean flag, Flow content, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask for the
                // new call; for example, changed 6 becomes 7 before that adjustment.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                ResponsiveLayoutHelpers.SetupResponsiveLayout(this.flag, this.content, ((Composer)arg1), updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                ResponsiveLayoutHelpers.SetupResponsiveLayout(this.flag, this.content, ((Composer)arg1), updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                ResponsiveLayoutHelpers.SetupResponsiveLayout(this.flag, this.content, ((Composer)arg1), updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
