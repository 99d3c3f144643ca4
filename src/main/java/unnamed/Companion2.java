/*
 * Gives access to the kotlinx serializer for the home airport response by returning its single
 * shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class Companion2 {
    @NotNull
    public final KSerializer serializer() {
        return HomeAirportResponseSerializer.INSTANCE;
    }
}
