/*
 * Serializer accessor whose serializer() always returns the shared EntrySerializer INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
    public EntryCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
