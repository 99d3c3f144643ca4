/*
 * Holds the arguments of one CommonAlertContent call so it can be run again. When called with a
 * Composer, it passes the stored alert state, three actions, modifier and flag masks back to
 * CommonAlertContent and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.common_alert.CommonAlertState;
import ru.obletro.byair.features.common_alert.content.CommonAlertContentKt;

public final class CommonAlertContentLambda implements Function2 {
    /**
     * Changed bitmask stored from the first call; bit 0 is set on it before each reuse.
     */
    public final int changed;
    public final CommonAlertState alert;
    /**
     * Defaults bitmask, passed back unchanged on every call.
     */
    public final int defaults;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Modifier modifier;

    public CommonAlertContentLambda(CommonAlertState alert, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Modifier modifier, int changed, int defaults) {
        this.changed = changed;
        this.alert = alert;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = this.changed;
        // ORing in 1 forces bit 0, so a stored 6 becomes 7 before updateChangedFlags turns it into
        // the new changed mask.
        CommonAlertContentKt.CommonAlertContent(this.alert, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
