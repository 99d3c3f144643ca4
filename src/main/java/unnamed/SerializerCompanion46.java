/*
 * Returns the shared CompanionTargetSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion46
{
    @NotNull
    public final Serializer serializer() {
        return CompanionTargetSerializer.INSTANCE;
    }
}
