package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final Serializer serializer() {
        return ShareActionSerializer.INSTANCE;
    }
}
