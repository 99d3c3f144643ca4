/*
 * Returns the shared CurrentStateResponseSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return CurrentStateResponseSerializer.INSTANCE;
    }
}
