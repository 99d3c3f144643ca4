/*
 * Hands back the shared AirportTipInfoSerializer singleton for serializing and deserializing that
 * type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AirportTipInfoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return AirportTipInfoSerializer.INSTANCE;
    }
}
