/*
 * Returns the single shared FlightSerializer2 instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion57
{
	@NotNull
	public final Serializer serializer()
	{
		return FlightSerializer2.INSTANCE;
	}
}
