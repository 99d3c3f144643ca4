/*
 * serializer() returns the WorstDelayInfoSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion61 {
    @NotNull
    public final KSerializer serializer() {
        return WorstDelayInfoSerializer.INSTANCE;
    }
}
