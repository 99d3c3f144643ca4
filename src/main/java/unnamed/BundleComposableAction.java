/*
 * Function2 that replays one of four composable renderers with a saved string and Bundle, picked
 * by the value field: 0, 1 and 2 each select a named renderer, and any other value goes to
 * renderRoute. The stored changed flags, not the invoke arguments, supply the recomposition flags.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BundleComposableAction implements Function2 {

    public final int changed;
    public final String mode;
    public final Bundle args;
    public final int value;

    /**
     * Arguments come in the order string, bundle, changed, value, which differs from the field
     * order; value alone chooses the renderer in invoke.
     */
    public BundleComposableAction(final String str, final Bundle bundle, final int changed, final int value) {
        this.value = value;
        mode = str;
        args = bundle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags recomputes the flags; a stored 6
        // becomes 7 first.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        switch (this.value) {
            case 0: {

                ParcelWriter.renderDestination(mode, args, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {

                ColorScheme.renderScreen(mode, args, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {

                ParcelWriter.renderDestinationContent(mode, args, composer, changed);
                return Unit.INSTANCE;
            }
            // Any value outside 0 to 2, including negatives, reaches this branch.
            default: {

                InstrumentationUtils.renderRoute(mode, args, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
