/*
 * Returns the shared UserFullInfoSerializer instance as this provider's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider31 {

    @NotNull
    public final Serializer serializer() {
        return UserFullInfoSerializer.INSTANCE;
    }
}
