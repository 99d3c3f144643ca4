package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the serializer for the home airport response.
 */
public final class Companion2 {
    @NotNull
    public final gqa serializer() {
        return HomeAirportResponseSerializer.INSTANCE;
    }
}
