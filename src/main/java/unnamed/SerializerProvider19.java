package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider19 {
    @NotNull
    public final Serializer serializer() {
        // Always returns the same shared serializer instance.
        return DefaultSerializer.INSTANCE;
    }
}
