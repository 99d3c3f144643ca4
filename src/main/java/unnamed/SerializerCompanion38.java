/*
 * serializer() returns the shared CountriesSerializer instance; the class holds no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion38 {
    @NotNull
    public final Serializer serializer() {
        return CountriesSerializer.INSTANCE;
    }
}
