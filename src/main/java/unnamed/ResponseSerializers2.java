/*
 * serializer() returns the shared UserStatsBusiestDayOfWeekKnownSerializer instance, the same
 * object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializers2 {
     @NotNull
     public final Serializer serializer() {
        return UserStatsBusiestDayOfWeekKnownSerializer.INSTANCE;
     }
}
