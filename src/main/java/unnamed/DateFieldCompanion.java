/*
 * Returns the shared SectionInfoSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DateFieldCompanion {
    @NotNull
    public final Serializer serializer() {
        return SectionInfoSerializer.INSTANCE;
    }
}
