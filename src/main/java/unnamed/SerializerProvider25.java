/*
 * Returns the shared ByUrlConfirmationSerializer instance as the serializer contract.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider25 {
    @NotNull
    public final SerializerContract serializer() {
        return ByUrlConfirmationSerializer.INSTANCE;
    }
}
