/*
 * Returns the one shared GeneratedSerializer25 instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder25 {
    @NotNull
    public final Serializer serializer() {
        return GeneratedSerializer25.INSTANCE;
    }
}
