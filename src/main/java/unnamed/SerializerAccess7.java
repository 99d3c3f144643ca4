/*
 * Returns the shared UploadCalendarEventSerializer instance as this model's ModelSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess7 {
    @NotNull
    public final ModelSerializer serializer() {
        return UploadCalendarEventSerializer.INSTANCE;
    }
}
