/*
 * Returns the shared AirportGatesInfoResponseSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider11 {

	public final @NotNull Serializer serializer() {
		return AirportGatesInfoResponseSerializer.INSTANCE;
	}
}
