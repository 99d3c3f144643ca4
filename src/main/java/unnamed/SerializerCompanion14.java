/*
 * Supplies the shared AuthTokenResponseSerializer instance as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion14 {
    @NotNull
    public final KSerializer serializer() {
        return AuthTokenResponseSerializer.INSTANCE;
    }
}
