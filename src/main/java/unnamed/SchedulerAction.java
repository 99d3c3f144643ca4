/*
 * Compose content lambda that takes a Composer and an Integer and draws one composable with the
 * stored Modifier. When `componentSize` is 0 it calls `AssistantLogos`; any other value calls
 * `LayoverUi.Divider`. The changed flags passed down are derived from the fixed constants 1 and 7
 * through `updateChangedFlags`, not from the incoming integer, which is only unboxed. A
 * non-Integer second argument fails at the cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SchedulerAction implements Function2 {
    // Selects which composable is invoked
    public final int componentSize;
    public final Modifier isReassemblyPass;

    public SchedulerAction(Modifier isReassemblyPass, int flags, int componentSize) {
        this.componentSize = componentSize;
        this.isReassemblyPass = isReassemblyPass;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (componentSize) {
            case 0: {
                final int n = RecomposeScopeImplKt.updateChangedFlags(1);
                AssistantLogosKt.AssistantLogos(this.isReassemblyPass, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(7);
                LayoverUi.Divider(this.isReassemblyPass, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
