/*
 * Returns ContinuationOfFlightResponseObjSerializer's shared instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion56 {
    @NotNull
    public final Serializer serializer() {
        return ContinuationOfFlightResponseObjSerializer.INSTANCE;
    }
}
