/*
 * Returns the shared flights response serializer and keeps no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
	@NotNull
	public final KSerializer serializer() {
		return FlightsResponseSerializer.instance;
	}
}
