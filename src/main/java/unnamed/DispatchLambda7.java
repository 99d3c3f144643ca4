/*
 * Two-argument composable callback that draws one of four rows from the captured first and second
 * objects and the flag. Kind 0 draws a label row from two strings, kind 1 a toggle row, kind 2 a
 * setting row with a click callback, and any other kind a switch row. The incoming flags are only
 * null-checked. Each branch passes ArrayUtils.updateFlags(1) as its change flags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda7 implements Function2 {

    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final String first = (String) this.first;
                final String second = (String) this.second;
                final ComposeContext composer = (ComposeContext) o;
                ((Integer) o2).getClass();
                // Change flags are computed fresh, so the caller's flags never reach labelRow.
                final int changed = ArrayUtils.updateFlags(1);
                MenuComponents.labelRow(first, this.flag, second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                final TextProvider first = (TextProvider) this.first;
                final ChainableElement second = (ChainableElement) this.second;
                final ComposeContext composer = (ComposeContext) o;
                ((Integer) o2).getClass();
                final int changed = ArrayUtils.updateFlags(1);
                ToggleRows.row(first, this.flag, second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                final Function0 first = (Function0) this.first;
                final ChainableElement second = (ChainableElement) this.second;
                final ComposeContext composer = (ComposeContext) o;
                ((Integer) o2).getClass();
                // settingRow takes its arguments in a different order: flags, composer, element,
                // callback, then the flag.
                SyncSettingsComposablesKt.settingRow(ArrayUtils.updateFlags(1), composer, second, first, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                final ToggleModel first = (ToggleModel) this.first;
                final ChainableElement second = (ChainableElement) this.second;
                final ComposeContext composer = (ComposeContext) o;
                ((Integer) o2).getClass();
                final int changed = ArrayUtils.updateFlags(1);
                SwitchRows.switchRow(first, this.flag, second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind chooses the branch. The n parameter is accepted but not stored.
     */
    public DispatchLambda7(final Object first, final boolean flag, final Object second, final int n, final int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Typed constructor fixed to kind 2, the setting-row branch.
     */
    public DispatchLambda7(final boolean flag, final Function0 first, final ChainableElement second, final int n) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
