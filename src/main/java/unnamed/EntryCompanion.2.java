package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EntryCompanion {
    @NotNull
    public final Serializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
