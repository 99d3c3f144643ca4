/*
 * Supplies a serializer; serializer() always returns the shared AirportsObjSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AlertsInfoCompanion {
    @NotNull
    public final Serializer serializer() {
        return AirportsObjSerializer.INSTANCE;
    }
}
