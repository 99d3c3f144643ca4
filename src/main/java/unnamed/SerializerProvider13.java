/*
 * Returns the shared ContactInfoSerializer instance on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider13 {
    @NotNull
    public final Serializer serializer() {
        return ContactInfoSerializer.INSTANCE;
    }
}
