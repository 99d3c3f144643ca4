package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ZoneSerializerHolder2 {
    @NotNull
    public final Serializer serializer() {
        // Always returns the same shared serializer instance.
        return ZoneSerializer2.INSTANCE;
    }
}
