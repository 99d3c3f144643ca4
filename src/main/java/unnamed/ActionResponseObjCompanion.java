/*
 * Hands out the shared ActionResponseObjSerializer singleton; every call returns the same
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActionResponseObjCompanion {
    @NotNull
    public final Serializer serializer() {
        return ActionResponseObjSerializer.INSTANCE;
    }
}
