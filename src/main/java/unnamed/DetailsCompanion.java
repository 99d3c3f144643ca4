/*
 * Companion whose serializer() always hands back the SearchFlightsResponseSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DetailsCompanion {

    @NotNull
    public final Serializer serializer() {
        return SearchFlightsResponseSerializer.INSTANCE;
    }
}
