/*
 * serializer() returns the shared LocationInfoSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LocationInfoSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return LocationInfoSerializer.INSTANCE;
    }
}
