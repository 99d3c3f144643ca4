/*
 * Acts as the restart lambda for one of five composables, chosen by selector. When invoked with a
 * Composer, it calls that composable with the stored modifier and block. Any selector other than 0
 * to 3 falls through to ScreenBody.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUpdate implements Function2 {
    public final int selector;
    public final Function0 block;
    public final Modifier state;
    public final int changedFlags;

    public ComposeUpdate(int changedFlags, int selector, Modifier state, Function0 block) {
        this.selector = selector;
        this.block = block;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // OR-ing in 1 sets the lowest bit of the changed flags before updateChangedFlags
                // processes them; for example flags 6 become 7. Every branch passes the same
                // value.
                ActionComposables.ActionRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 1:
                ManualFlightComponents.ManualEntry(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 2:
                ManualFlightComponents.ManualSummary(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 3:
                StateComposables.StateCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            default:
                ScreenComposables.ScreenBody(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
        }
    }
}
