/*
 * Runs one of two actions chosen by switchId. The casts applied to first, second and the argument
 * depend on that id.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.common_ui.DelayInfo;
import ru.obletro.domain.flights.BaseAircraftDetailsInfo;

public final class RouteFunction implements Function1 {
	public final int switchId;
	public final Object first;
	public final Object second;

	public RouteFunction(int i, Object obj, Object obj2) {
		this.switchId = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.switchId) {
			// Case 0 ignores the argument. The FlightInfo in first formats the time from the state
			// in second, and the result is wrapped in a DelayInfo.Value.
			case 0:
				return new DelayInfo.Value(((FlightInfo) this.first).formatTime(((BaseAircraftDetailsInfo.CurrentState) this.second).getTime()));
			// Any other id casts the argument to a Bundle and hands it to the LaunchHandler,
			// together with the activity's current launchConfig. If an object has another type, a
			// ClassCastException is thrown.
			default:
				((LaunchHandler) this.first).handleLaunch((Bundle) obj, (LaunchConfig) ((LauncherActivity) this.second).launchConfig.getValue());
				return Unit.INSTANCE;
		}
	}
}
