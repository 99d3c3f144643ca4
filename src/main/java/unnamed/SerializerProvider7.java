/*
 * Returns the shared ExportCalendarInfoSerializer instance on every call to serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider7 {
    @NotNull
    public final Serializer serializer() {
        return ExportCalendarInfoSerializer.INSTANCE;
    }
}
