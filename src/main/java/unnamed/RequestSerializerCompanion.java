/*
 * Companion accessor whose serializer() returns the shared StringSerializerHolder instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequestSerializerCompanion {

    @NotNull
    public final KSerializer serializer() {
        return StringSerializerHolder.INSTANCE;
    }

}
