/*
 * Companion accessor that returns the shared PayloadSerializer instance as the type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InvitePreviewCompanion {
    @NotNull
    public final TypeSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
