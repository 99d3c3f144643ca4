/*
 * Returns the shared UserStatsAirlineAllianceInfoSerializer instance on every call to
 * serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder9 {

    @NotNull
    public final Serializer serializer() {
        return UserStatsAirlineAllianceInfoSerializer.INSTANCE;
    }
}
