/*
 * Returns the shared TimeSerializer.INSTANCE on every call instead of building a serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimeSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return TimeSerializer.INSTANCE;
    }
}
