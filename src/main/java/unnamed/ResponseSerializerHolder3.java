/*
 * Returns the shared CommonDelayIndexResponseObjSerializer instance as this holder's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder3 {
    @NotNull
    public final KSerializer serializer() {
        return CommonDelayIndexResponseObjSerializer.INSTANCE;
    }
}
