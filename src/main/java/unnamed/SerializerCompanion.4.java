/*
 * Returns CompanionSerializer.a on every call and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return CompanionSerializer.a;
    }
}
