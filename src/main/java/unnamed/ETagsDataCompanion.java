/*
 * Companion that returns the shared ETagsDataSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ETagsDataCompanion {
    public ETagsDataCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return ETagsDataSerializer.INSTANCE;
    }
}
