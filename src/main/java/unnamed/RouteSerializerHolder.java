/*
 * Returns the shared RouteSerializer.INSTANCE on every call instead of building a new serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializerHolder {

    @NotNull
    public final Serializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
