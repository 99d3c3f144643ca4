/*
 * serializer() returns the same shared DefaultSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder2 {

    @NotNull
    public final ValueSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
