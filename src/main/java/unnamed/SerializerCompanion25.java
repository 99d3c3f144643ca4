/*
 * Returns the single shared UserCalendarInfoSerializer instance whenever a serializer is
 * requested.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion25 {

    @NotNull
    public final Serializer serializer() {
        return UserCalendarInfoSerializer.INSTANCE;
    }
}
