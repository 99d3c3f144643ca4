package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer from a lazily created holder
 * */
public final class SerializerProvider14 {
    @NotNull
    public final Serializer serializer() {
        // Each call reads the same lazy holder, so the serializer is created once and then reused.
        return (Serializer) ((LazyValue) NamedItem2.serializerHolder.cachedSerializer).getValue();
    }
}
