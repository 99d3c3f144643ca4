package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the shared flight-response serializer instead of building a new one on each call.
 */
public final class ItemSerializers {
	@NotNull
	public final Serializer serializer() {
		return FlightsResponseSerializer.instance;
	}
}
