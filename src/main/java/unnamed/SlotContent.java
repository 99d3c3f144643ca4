/*
 * Composable lambda with five arguments that draws a ColorBar taking weight 1.0 in the given scope
 * when a departure status is present, and draws nothing when the status is null. The click handler
 * passed to ColorBar is a DismissClickHandler remembered in the composition and rebuilt only when
 * the callback or the dismissible flag changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ru.obletro.uikit.TextSource;

public final class SlotContent implements FiveArgFunction {

    public final Function0 callback;
    public final boolean dismissible;

    public SlotContent(Function0 function0, boolean dismissible) {
        this.callback = function0;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object statusArg, Object slotArg, Object composerArg, Object changedArg) {
        WeightScope scope = (WeightScope) scopeArg;
        TextSource departureStatus = (TextSource) statusArg;
        int intValue = ((Integer) changedArg).intValue();
        // change flags: record whether each parameter differs from the previous composition
        if ((intValue & 6) == 0) {
            // Bit 4 means the scope changed and bit 2 means it did not; this check runs only when
            // the caller set neither bit.
            intValue |= ((Composer) composerArg).changed(scope) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            // The same bits for the status argument: 32 means changed, 16 means unchanged.
            intValue |= ((Composer) composerArg).changed(departureStatus) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composerArg;
        // (flags & 1043) == 1042 means both arguments are unchanged and bit 1 is clear, so the
        // body can be skipped; for example 1042 skips, while 1043, or a changed argument adding 4
        // or 32, executes.
        if ((((Composer) composerArg).shouldExecute((intValue & 1043) != 1042, intValue & 1) ? 1 : 0) != 0) {
            if (departureStatus != null) {
                composerImpl.startReplaceGroup(-1711080288);
                UiModifier weighted = scope.weight(Modifier.Companion, 1.0f);
                Function0 function0 = this.callback;
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // records both values on each composition.
                boolean changed = composerImpl.changed(function0) | composerImpl.changed(this.dismissible);
                Object remembered = composerImpl.rememberedValue();
                // androidx.compose.runtime.Composer.Companion.getEmpty() marks a slot that has not been remembered yet, so the handler is
                // created on the first composition too.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    boolean isDismissible = this.dismissible;
                    remembered = new DismissClickHandler(function0, isDismissible);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Shifting right by 3 moves the status bits 16 and 32 down to 2 and 4, and masking
                // with 14 keeps only those change bits; for example 32 >> 3 = 4 tells ColorBar
                // that departureStatus changed.
                ComposeComponentsKt.ColorBar(departureStatus, (Function0) remembered, weighted, (Composer) composerArg, (intValue >> 3) & 14);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot table aligned when the status
                // switches between null and non-null.
                composerImpl.startReplaceGroup(-1710833714);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the content emitted earlier is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
