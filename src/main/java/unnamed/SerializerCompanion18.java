/*
 * Supplies the shared TopModelsInfoSerializer instance whenever a serializer is requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion18 {
    @NotNull
    public final Serializer serializer() {
        return TopModelsInfoSerializer.INSTANCE;
    }
}
