/*
 * Gives out the single shared LiveUpdateDeliveryDtoSerializer instance as a KSerializer from
 * serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider27 {
    @NotNull
    public final KSerializer serializer() {
        return LiveUpdateDeliveryDtoSerializer.INSTANCE;
    }
}
