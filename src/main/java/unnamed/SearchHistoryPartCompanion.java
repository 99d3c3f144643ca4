/*
 * Hands out the shared SearchHistoryPartSerializer instance as the serializer for search history
 * parts.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SearchHistoryPartCompanion {
    public SearchHistoryPartCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return SearchHistoryPartSerializer.INSTANCE;
    }
}
