/*
 * Each serializer() call returns the shared UserStatsSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NestedSerializerCompanion {

    @NotNull
    public final KSerializer serializer() {
        return UserStatsSerializer.INSTANCE;
    }

}
