/*
 * serializer() returns the shared UploadFlightDocResponseSerializer instance and holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder7 {
    @NotNull
    public final KSerializer serializer() {
        return UploadFlightDocResponseSerializer.INSTANCE;
    }
}
