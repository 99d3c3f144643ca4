/*
 * Returns the shared BusiestMonthKnownSerializer instance, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder44 {
    @NotNull
    public final GenericUtils serializer() {
        return BusiestMonthKnownSerializer.INSTANCE;
    }
}
