/*
 * Returns the shared CompanionSerializer singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider28 {
    @NotNull
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
