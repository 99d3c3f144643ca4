/*
 * Composable lambda that, when invoked with a composer, renders one of two action views for the
 * stored context, intent and callbacks, choosing between them by the stored action type.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightActionInvoker implements Function2 {

    public final int actionType;
    public final ActivityContext context;
    public final Intent intent;
    public final SettingsCallbacks callbacks;

    public FlightActionInvoker(ActivityContext context, Intent intent, SettingsCallbacks callbacks, int flags, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.intent = intent;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        // The flags are always derived from the constant 1, never from the changed argument, whose
        // value is only unboxed.
        int updatedFlags = BitUtils.updateChangedFlags(1);
        // Type 0 selects ActionViews; every other value, negatives included, falls through to
        // AlternateActionViews.
        switch(this.actionType) {
            case 0: {
                ActionViews.showAction(this.context, this.intent, this.callbacks, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                AlternateActionViews.showAction(this.context, this.intent, this.callbacks, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
