/*
 * Each serializer() call returns the shared ItemSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion44 {

    @NotNull
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }

}
