/*
 * Returns the shared serializer instance SerializerHolder45.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerCompanion2 {
    @NotNull
    public final KSerializer serializer() {
        return SerializerHolder45.INSTANCE;
    }
}
