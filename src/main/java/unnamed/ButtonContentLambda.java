/*
 * Holds the arguments of one ButtonContent call so that calling invoke re-runs ButtonContent with
 * those same arguments and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final boolean active;
    public final Function0 onClick;

    public final Modifier3 modifier;

    public final float size;

    public final int changed;

    public final int defaultFlags;

    public ButtonContentLambda(boolean active, Function0 onClick, Modifier3 modifier, float size, int changed, int defaultFlags) {
        this.active = active;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is the Composer and the second an Integer whose value is not used; the
     * stored changed flags get bit 1 set before going through BitUtils.updateChangedFlags.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MapOverlayComposablesKt.ButtonContent(this.active, this.onClick, this.modifier, this.size, (Composer) obj, BitUtils.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
