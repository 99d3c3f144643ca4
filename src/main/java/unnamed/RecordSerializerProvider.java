/*
 * Hands out the shared RecordSerializer instance as its Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RecordSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
