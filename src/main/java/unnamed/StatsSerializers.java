/*
 * Supplies the shared TimeObjSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatsSerializers {
    @NotNull
    public final Serializer serializer() {
        return TimeObjSerializer.INSTANCE;
    }
}
