/*
 * Returns the shared Model39Serializer.INSTANCE from every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion39 {
    @NotNull
    public final KSerializer serializer() {
        return Model39Serializer.INSTANCE;
    }
}
