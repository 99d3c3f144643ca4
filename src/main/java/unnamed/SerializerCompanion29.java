/*
 * Companion whose serializer is the shared IntSerializer2 instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion29 {
    @NotNull
    public final KSerializer serializer() {
        return IntSerializer2.INSTANCE;
    }
}
