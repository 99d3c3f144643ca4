/*
 * Builds a new BaseTripInfoSerializer from the given key and value serializers on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PairSerializerFactory {
    @NotNull
    public final <I, F> Serializer serializer(@NotNull Serializer keySerializer, @NotNull Serializer valueSerializer) {
        return new BaseTripInfoSerializer(keySerializer, valueSerializer);
    }
}
