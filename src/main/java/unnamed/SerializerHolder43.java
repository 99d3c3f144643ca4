/*
 * Returns the shared SerializerObject instance as a gqa, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder43 {
    @NotNull
    public final gqa serializer() {
        return SerializerObject.INSTANCE;
    }
}
