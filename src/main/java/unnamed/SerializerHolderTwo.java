/*
 * Returns the shared TimeResponseSerializer singleton on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderTwo {
    @NotNull
    public final Serializer serializer() {
        return TimeResponseSerializer.INSTANCE;
    }
}
