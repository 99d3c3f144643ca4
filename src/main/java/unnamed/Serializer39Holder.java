/*
 * Gives access to the serializer for its type by returning the Serializer39Impl singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Serializer39Holder {
    @NotNull
    public final KSerializer serializer() {
        return Serializer39Impl.INSTANCE;
    }
}
