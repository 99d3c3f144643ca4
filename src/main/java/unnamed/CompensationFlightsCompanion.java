/*
 * Returns the shared CompensationFlightsSerializer.INSTANCE whenever this type's serializer is
 * requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompensationFlightsCompanion {

	@NotNull
	public final TypeSerializer serializer() {
		return CompensationFlightsSerializer.INSTANCE;
	}
}
