/*
 * Companion accessor whose serializer() returns the shared SearchAircraftTailNumberSerializer
 * singleton instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerCompanion {

    @NotNull
    public final KSerializer serializer() {
        return SearchAircraftTailNumberSerializer.INSTANCE;
    }

}
