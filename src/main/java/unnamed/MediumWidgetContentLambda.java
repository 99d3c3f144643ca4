/*
 * Captures the arguments of one MediumWidgetContentEnRoute call, so that calling invoke with a
 * Composer and an Integer replays the call later with the same state, intent, modifier and
 * defaults.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.widget.ui.medium.content.MediumWidgetContentEnRouteKt;

public final class MediumWidgetContentLambda implements Function2 {
	public final FlightWidgetState.EnRouteState state;
	public final Intent intent;
	public final GlanceModifier modifier;
	public final int changed;
	public final int defaults;

	public MediumWidgetContentLambda(FlightWidgetState.EnRouteState enRouteState, Intent intent, GlanceModifier glanceModifier, int i, int i4) {
		this.state = enRouteState;
		this.intent = intent;
		this.modifier = glanceModifier;
		this.changed = i;
		this.defaults = i4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composerInvoke = (Composer) obj;
		((Integer) obj2).intValue();
		// The incoming Integer is only unboxed, and the stored changed value is what gets
		// forwarded. Bit 0 is forced on before updateChangedFlags runs, so a stored value of 4
		// goes in as 5.
		int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		MediumWidgetContentEnRouteKt.MediumWidgetContentEnRoute(this.state, this.intent, this.modifier, composerInvoke, changedInstance, this.defaults);
		return Unit.INSTANCE;
	}
}
