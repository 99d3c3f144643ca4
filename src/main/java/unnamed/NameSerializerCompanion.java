/*
 * Supplies the shared InSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NameSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return InSerializer.INSTANCE;
    }
}
