/*
 * Returns the shared QuickActionSeatSerializer instance as this companion's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion20 {
	@NotNull
	public final Serializer serializer() {
		return QuickActionSeatSerializer.INSTANCE;
	}
}
