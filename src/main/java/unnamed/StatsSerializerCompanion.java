/*
 * Returns the shared UpgradeProSerializer instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatsSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return UpgradeProSerializer.INSTANCE;
    }
}
