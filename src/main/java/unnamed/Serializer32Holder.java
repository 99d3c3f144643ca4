/*
 * Gives access to the KSerializer for its type by returning the Serializer32Impl singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class Serializer32Holder {
    @NotNull
    public final KSerializer serializer() {
        return Serializer32Impl.INSTANCE;
    }
}
