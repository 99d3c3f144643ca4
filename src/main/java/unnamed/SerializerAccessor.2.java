/*
 * Returns the serializer that is lazily created and cached on FlightSerialMeta's shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor {

    @NotNull
	public final Serializer serializer() {
		FlightSerialMeta flightserialmeta = FlightSerialMeta.instance;
		return (Serializer)((LazyValue)flightserialmeta.cachedSerializer).getValue();
	}
}
