/*
 * Returns the shared badge serializer instance and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializers {
	@NotNull
	public final Serializer serializer() {
		return AutumnBadgeSerializer.instance;
	}
}
