/*
 * Returns the shared l2j.a serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder18 {
    @NotNull
    public final gqa serializer() {
        return l2j.a;
    }
}
