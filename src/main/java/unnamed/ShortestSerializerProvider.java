/*
 * Returns the shared ShortestSerializer.INSTANCE as a KSerializer from serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ShortestSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return ShortestSerializer.INSTANCE;
    }
}
