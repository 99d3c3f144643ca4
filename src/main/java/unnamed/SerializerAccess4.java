/*
 * Hands out the shared PredictionResponseSerializer singleton, the same object on every serializer
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess4
{
    @NotNull
    public final Serializer serializer() {
        return PredictionResponseSerializer.INSTANCE;
    }
}
