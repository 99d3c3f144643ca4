/*
 * Wraps one FlightHandle as a BaseHandle, exposing it through the delegate field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightDelegate extends BaseHandle {

	@NotNull
	public final FlightHandle delegate;

	public FlightDelegate(FlightHandle delegate) {
		this.delegate = delegate;
	}

}
