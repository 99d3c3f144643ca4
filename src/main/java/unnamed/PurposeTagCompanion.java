/*
 * Returns the single PurposeTagSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PurposeTagCompanion {
    @NotNull
    public final Serializer serializer() {
        return PurposeTagSerializer.INSTANCE;
    }
}
