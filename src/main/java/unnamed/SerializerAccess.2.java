/*
 * Hands out the single AccessedSerializer instance as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return AccessedSerializer.INSTANCE;
    }
}
