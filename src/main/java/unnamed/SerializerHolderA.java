/*
 * Returns the shared PayloadSerializer instance on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderA {
    @NotNull
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
