/*
 * Returns the shared TypeSerializer instance kept in SerializerHolder1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion43 {
    @NotNull
    public final TypeSerializer serializer() {
        return SerializerHolder1.INSTANCE;
    }
}
