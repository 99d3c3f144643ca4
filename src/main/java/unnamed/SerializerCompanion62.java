/*
 * Returns the shared TransferServiceSerializer instance as the serializer for this type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion62 {

    @NotNull
    public final Serializer serializer() {
        return TransferServiceSerializer.instance;
    }
}
