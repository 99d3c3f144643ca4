/*
 * Every call to serializer() returns the shared ImportCalendarInfoDTOSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider30 {
    @NotNull
    public final Serializer serializer() {
        return ImportCalendarInfoDTOSerializer.INSTANCE;
    }
}
