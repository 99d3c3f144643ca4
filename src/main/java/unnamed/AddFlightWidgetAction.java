/*
 * Draws an add button with the widget add-flight icon and the common add label, and routes a tap
 * to an action built from the held intent. The first argument is cast to polling settings and the
 * second to the composer. Only the choice of modifier differs between kinds, and the function
 * always returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.norraren.android.R;

import kotlin.Unit;

public final class AddFlightWidgetAction implements SuspendFunction3 {

	/**
	 * Selects the modifier: 0 builds a new one from the clipper factory, and any other value takes
	 * it from the settings in the first argument.
	 */
	public final int kind;
	public final Intent intent;

	public AddFlightWidgetAction(int i, Intent intent) {
		this.kind   = i;
		this.intent = intent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		PollingSettings settings = (PollingSettings) obj;
		Composer composer      = (Composer) obj2;
		((Integer) obj3).intValue();
		switch (kind) {
			case 0:
				Clipper2 defaultModifier = ClipperFactory.create(DefaultJoin.instance);
				Clipper.draw(new AppButtonState(new StringResource(R.string.common_add), R.drawable.ic_svg_widget_add_flight, null, 4), TravelComposables.current(composer), defaultModifier, IntentRouting.toAction(intent), composer, 0);
				return Unit.INSTANCE;
			default:
				AppButtonState appButtonState = new AppButtonState(new StringResource(R.string.common_add), R.drawable.ic_svg_widget_add_flight, null, 4);
				Clipper2 clipper2        = settings.getSettings();
				Clipper.draw(appButtonState, TravelComposables.current(composer), clipper2, IntentRouting.toAction(intent), composer, 0);
				return Unit.INSTANCE;
		}
	}
}
