/*
 * Each serializer() call returns the same shared ModelSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory {

    @NotNull
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
