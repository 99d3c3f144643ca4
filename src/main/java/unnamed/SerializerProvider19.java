/*
 * Each call returns the shared DefaultSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider19 {
    @NotNull
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
