/*
 * serializer returns the shared ConnectionsResponseSerializer singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReportSerializerAccessor {

    @NotNull
    public final Serializer serializer() {
        return ConnectionsResponseSerializer.INSTANCE;
    }
}
