/*
 * serializer() always returns the single SearchFlightSuggestionsFlightSerializer instance; the
 * class holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TitleSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return SearchFlightSuggestionsFlightSerializer.INSTANCE;
    }
}
