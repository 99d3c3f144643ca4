/*
 * Returns the one shared PageGeneratedSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PageSerializers {
    @NotNull
    public final Serializer serializer() {
        return PageGeneratedSerializer.INSTANCE;
    }
}
