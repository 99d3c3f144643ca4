package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the shared LiveUpdateDeliveryDtoSerializer instance.
 */
public final class SerializerProvider27 {
    @NotNull
    public final Serializer serializer() {
        return LiveUpdateDeliveryDtoSerializer.INSTANCE;
    }
}
