/*
 * Supplies the shared FlightsTableInfoResponseSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class GatesInfoSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return FlightsTableInfoResponseSerializer.INSTANCE;
    }
}
