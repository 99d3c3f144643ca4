/*
 * Returns the shared TipResponseObjSerializer instance from its static field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess9 {
    @NotNull
    public final Serializer serializer() {
        return TipResponseObjSerializer.instance;
    }
}
