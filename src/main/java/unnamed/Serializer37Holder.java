/*
 * Gives access to the serializer for its type by returning the Serializer37Impl singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Serializer37Holder {
    @NotNull
    public final KSerializer serializer() {
        return Serializer37Impl.INSTANCE;
    }
}
