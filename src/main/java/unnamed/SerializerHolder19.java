/*
 * Returns the shared l39.a serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder19 {
    @NotNull
    public final gqa serializer() {
        return l39.a;
    }
}
