/*
 * Supplies the KSerializer through serializer(): always CompanionSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatsSummaryCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
