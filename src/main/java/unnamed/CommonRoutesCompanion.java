/*
 * Supplies the serializer by returning the shared ListSerializer2 singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CommonRoutesCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ListSerializer2.INSTANCE;
    }
}
