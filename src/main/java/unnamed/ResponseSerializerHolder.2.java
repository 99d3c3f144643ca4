/*
 * Exposes ResponseSerializer.INSTANCE through serializer, for callers that look up the serializer
 * via this holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
