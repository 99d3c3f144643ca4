/*
 * Returns the shared DtoSerializer3 instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer3
{
    @NotNull
    public final ClassSerializer serializer() {
        return DtoSerializer3.INSTANCE;
    }
}
