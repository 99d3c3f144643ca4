/*
 * Gives access to the shared ResponseSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
