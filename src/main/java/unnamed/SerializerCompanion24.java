/*
 * Hands out the shared TotalsTimesInfoSerializer instance on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion24 {
    @NotNull
    public final Serializer serializer() {
        return TotalsTimesInfoSerializer.INSTANCE;
    }
}
