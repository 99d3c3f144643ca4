package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the single EntrySerializer instance.
 */
public final class EntryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
