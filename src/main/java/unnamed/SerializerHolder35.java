/*
 * Hands out the shared CalendarIdentityInfoSerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder35 {
    @NotNull
    public final Serializer serializer() {
        return CalendarIdentityInfoSerializer.INSTANCE;
    }
}
