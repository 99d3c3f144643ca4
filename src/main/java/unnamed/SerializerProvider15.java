/*
 * Returns the RecapSerializer singleton on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider15 {
    @NotNull
    public final Serializer serializer() {
        return RecapSerializer.INSTANCE;
    }
}
