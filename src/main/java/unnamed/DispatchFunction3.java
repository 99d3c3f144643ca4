/*
 * Replays the render of an app button with its state, action callback and modifier, picking the
 * renderer by mode. The two-argument invoke unboxes the flag argument and calls the typed
 * overload, which does the work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction3 implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final AppButtonState $state;
    public final int mode;
    public final Function1 $onAction;

    /**
     * Mode 0 selects CharCodec.render; any other value selects SecondaryRenderer.render.
     */
    public DispatchFunction3(AppButtonState appButtonState, Function1 function1, Modifier chainableElement, int changed, int mode) {
        this.mode = mode;
        this.$state = appButtonState;
        this.$onAction = function1;
        this.$modifier = chainableElement;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be a Number; its int value reaches the typed overload
                // but is not used there.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The integer parameter is ignored; flags come from the captured $$changed value.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.mode) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags, and the same is
                // done in the other branch.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CharCodec.render(this.$state, this.$onAction, this.$modifier, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SecondaryRenderer.render(this.$state, this.$onAction, this.$modifier, composer, iUpdateChangedFlags2);
                break;
        }
    }
}
