/*
 * Hands out the single shared EntrySerializer instance for kotlinx.serialization lookups.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class EntryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
