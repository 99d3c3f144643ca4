/*
 * Supplies the shared BoardingTimelineObjSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompensationsResponseCompanion {
    @NotNull
    public final Serializer serializer() {
        return BoardingTimelineObjSerializer.instance;
    }
}
