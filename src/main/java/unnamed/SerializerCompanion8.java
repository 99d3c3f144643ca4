/*
 * Returns the shared AirportTipResponseSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion8 {
	@NotNull
	public final Serializer serializer() {
		return AirportTipResponseSerializer.INSTANCE;
	}
}
