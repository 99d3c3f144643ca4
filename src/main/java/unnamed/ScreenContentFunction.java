/*
 * A two-argument composable callback that renders one of two screens from saved arguments. variant
 * picks the target: the TripPurpose constructor sets 0 and leads to renderTripPurpose, and the
 * ShareSettings constructor sets 1 and leads to renderShareSettings. data holds whichever payload
 * the constructor received and is cast back in invoke. Any variant other than 0 takes the share
 * settings branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final int variant;
    public final Object data;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onAction;
    public final Modifier3 modifier;
    public final int changed;

    public ScreenContentFunction(TripPurposeType.TripPurpose purpose,  boolean z, boolean z2, Function1 function1, Modifier3 modifier, int i10) {
        this.variant = 0;
        this.data = purpose;
        this.enabled = z;
        this.visible = z2;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier3 modifier = this.modifier;
                // The lowest bit is set on the stored mask before updateChangedFlags, so changed 4
                // is passed on as 5.
                TripItemsKt.renderTripPurpose((TripPurposeType.TripPurpose) this.data, this.enabled, this.visible, this.onAction, modifier, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier3 modifier2 = this.modifier;
                ShareSettingsKt.renderShareSettings(this.enabled, this.onAction, modifier2, this.visible, (ShareSettings) this.data, composer2, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ScreenContentFunction(boolean enabled, Function1 onAction, Modifier3 modifier, boolean visible, ShareSettings data, int changed) {
        this.variant = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.visible = visible;
        this.data = data;
        this.changed = changed;
    }
}
