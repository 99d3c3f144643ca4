/*
 * Hands out the shared ContentTagSerializer instance as this content's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContentSerializerHolder {
    @NotNull
    public final SerializerContract serializer() {
        return ContentTagSerializer.INSTANCE;
    }
}
