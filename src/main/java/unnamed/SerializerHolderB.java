/*
 * Returns the shared EntrySerializer instance on every call to serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderB {
    @NotNull
    public final Serializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
