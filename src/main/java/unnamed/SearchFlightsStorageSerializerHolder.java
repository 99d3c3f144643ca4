package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance on each call.
 */
public final class SearchFlightsStorageSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return SearchFlightsStorageSerializer.INSTANCE;
    }
}
