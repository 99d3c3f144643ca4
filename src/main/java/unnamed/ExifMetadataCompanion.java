/*
 * Supplies GuestResultSerializer.INSTANCE, the same shared instance on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExifMetadataCompanion {
    @NotNull
    public final Serializer serializer() {
        return GuestResultSerializer.INSTANCE;
    }
}
