/*
 * Provides the shared PriceResponseSerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider18 {
    @NotNull
    public final Serializer serializer() {
        return PriceResponseSerializer.INSTANCE;
    }
}
