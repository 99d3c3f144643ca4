/*
 * Captures the arguments of ScreenActions.ScreenAction and calls it again with them whenever it is
 * invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean checked;
    public final boolean highlighted;
    public final boolean visible;
    public final String hint;
    public final ScreenActionStyle style;
    public final int changed;

    public ScreenActionLambda(String label, boolean enabled, Function0 onClick, boolean checked, boolean highlighted, boolean visible, String hint, ScreenActionStyle style, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.highlighted = highlighted;
        this.visible = visible;
        this.hint = hint;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is ignored. The saved changed flags get their lowest bit set and pass
        // through ArrayUtils.updateChangedFlags before the call, and Unit is returned.
        ScreenActions.ScreenAction(this.label, this.enabled, this.onClick, this.checked, this.highlighted, this.visible, this.hint, this.style, (Composer) composer, ArrayUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
