/*
 * Returns the single shared ItemSerializer29 instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider29 {
    @NotNull
    public final Serializer serializer() {
        return ItemSerializer29.INSTANCE;
    }
}
