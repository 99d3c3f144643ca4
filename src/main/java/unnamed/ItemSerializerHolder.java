/*
 * Returns the shared ItemSerializer instance as this holder's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerHolder {
	@NotNull
	public final Serializer serializer() {
		return ItemSerializer.INSTANCE;
	}
}
