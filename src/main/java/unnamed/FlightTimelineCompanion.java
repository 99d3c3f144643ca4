/*
 * Returns the landed-timeline serializer stored in a static field of FlightTimelineSerializers,
 * creating nothing itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlightTimelineCompanion {
    @NotNull
    public final Serializer serializer() {
        return FlightTimelineSerializers.landedTimelineSerializer;
    }
}
