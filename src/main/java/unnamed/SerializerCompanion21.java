/*
 * Returns TravelPreferencesInfoSerializer.INSTANCE as the serializer for TravelPreferencesInfo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion21 {
    @NotNull
    public final KSerializer serializer() {
        return TravelPreferencesInfoSerializer.INSTANCE;
    }
}
