/*
 * Returns the shared FrequentAirlineResponseObjSerializer instance as the KSerializer for this
 * response type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FrequentAirlineResponseObjCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FrequentAirlineResponseObjSerializer.INSTANCE;
    }
}
