/*
 * Supplies FlightDetailsTravelDocsSerializer's shared instance as this companion's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RecapInfoCompanion {
    @NotNull public Serializer serializer() { return FlightDetailsTravelDocsSerializer.INSTANCE; }
}
