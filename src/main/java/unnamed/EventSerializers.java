/*
 * Returns the shared EventSerializer instance from a parameterless serializer method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EventSerializers {

    @NotNull
    public final Serializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
