/*
 * Returns the shared UserMapStatsInfoSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThemeSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return UserMapStatsInfoSerializer.INSTANCE;
    }
}
