/*
 * Serializer accessor that always returns the shared ResultSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializerCompanion {

    @NotNull
    public final gqa serializer() {
        return ResultSerializer.INSTANCE;
    }

}
