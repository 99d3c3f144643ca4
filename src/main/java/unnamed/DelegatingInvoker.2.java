/*
 * Restart callback that runs one of two composables again with the arguments it captured. Each
 * constructor fixes kind (0 or 1) and stores three arguments plus the changed and defaults masks.
 * invoke receives a composer, picks the composable by kind and passes both masks along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker extends LambdaBase implements Function2 {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;
    public final int defaults;

    public DelegatingInvoker(Function1 function1, Modifier3 modifier, Function1 function2, int i, int i2) {
        super(2);
        this.kind = 0;
        this.arg1 = function1;
        // The modifier goes into arg3 and the second function into arg2; invoke reads them back in
        // the order run expects.
        this.arg3 = modifier;
        this.arg2 = function2;
        this.changed = i;
        this.defaults = i2;
    }

    public DelegatingInvoker(SettingsCallbacks settingsCallbacks, ActionHandler actionHandler, NavDestination navDestination, int i, int i2) {
        super(2);
        this.kind = 1;
        this.arg1 = settingsCallbacks;
        this.arg2 = actionHandler;
        this.arg3 = navDestination;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Number) i).intValue();
                // Both branches set the low bit of the changed mask, but only kind 0 passes it
                // through BitUtils.spreadBits.
                ImageLoadingRunner.run((Function1) arg1, (Modifier3) arg3, (Function1) arg2, composer2, BitUtils.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Number) i).intValue();
                AppComposables.settingsContent((SettingsCallbacks) arg1, (ActionHandler) arg2, (NavDestination) arg3, composer2, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
    }

}
