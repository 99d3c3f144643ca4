/*
 * Returns the shared TypeSerializer.INSTANCE from serializer() and keeps no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder42 {
    @NotNull
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
