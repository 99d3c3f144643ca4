/*
 * Returns GeneratedObjectSerializer.INSTANCE, so every call gives the same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer {
    @NotNull
    public final Serializer serializer() {
        return GeneratedObjectSerializer.INSTANCE;
    }
}
