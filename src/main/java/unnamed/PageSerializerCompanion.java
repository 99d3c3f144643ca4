/*
 * Returns PageSerializer.INSTANCE as the serializer rather than creating one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PageSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
