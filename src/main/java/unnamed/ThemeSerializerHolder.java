/*
 * Returns the shared ThemeSerializer instance as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThemeSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return ThemeSerializer.INSTANCE;
    }
}
