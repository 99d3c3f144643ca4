/*
 * Returns the shared CompanionSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BoardingCompanion {

    @NotNull
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }

}
