/*
 * serializer() returns the shared QuickActionsInfoSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion45 {
    @NotNull
    public final Serializer serializer() {
        return QuickActionsInfoSerializer.INSTANCE;
    }
}
