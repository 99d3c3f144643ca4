/*
 * Gives callers the shared serializer instance for plain data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlainCompanion {
    @NotNull
    public final Serializer serializer() {
        return PlainSerializer.INSTANCE;
    }
}
