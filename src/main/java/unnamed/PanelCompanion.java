/*
 * Gives the shared PanelSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PanelCompanion {
    @NotNull
    public final Serializer serializer() {
        return PanelSerializer.INSTANCE;
    }
}
