/*
 * Returns the shared serializer for the brief airline info image.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PartSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return BriefAirlineInfoImageSerializer.INSTANCE;
    }
}
