/*
 * Hands out the single OtherAccessedSerializer instance as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OtherSerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return OtherAccessedSerializer.INSTANCE;
    }
}
