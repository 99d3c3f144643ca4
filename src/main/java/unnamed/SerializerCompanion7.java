/*
 * Returns the shared AirlineSerializer instance to callers that ask for this serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion7 {
    @NotNull
    public final Serializer serializer() {
        return AirlineSerializer.INSTANCE;
    }
}
