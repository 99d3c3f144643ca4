/*
 * Returns the shared LiveUpdateDeliveryInfoSerializer singleton rather than creating a serializer
 * per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return LiveUpdateDeliveryInfoSerializer.INSTANCE;
    }
}
