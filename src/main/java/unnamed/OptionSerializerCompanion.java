/*
 * Returns FlightDocsDtoSerializer.INSTANCE as the serializer rather than creating one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OptionSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return FlightDocsDtoSerializer.INSTANCE;
    }
}
