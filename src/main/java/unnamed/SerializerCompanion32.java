package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the single GetFlightDocsResponseSerializer instance as its serializer.
 */
public final class SerializerCompanion32 {
    @NotNull
    public final KSerializer serializer() {
        return GetFlightDocsResponseSerializer.INSTANCE;
    }
}
