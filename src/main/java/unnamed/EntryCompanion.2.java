package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * Companion accessor that returns the shared EntrySerializer instance for the Entry type.
 */
public final class EntryCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
