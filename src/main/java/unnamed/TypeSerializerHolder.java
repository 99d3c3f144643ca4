/*
 * Returns the shared CalendarDTOSerializer instance from every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeSerializerHolder {
   @NotNull
   public final Serializer serializer() {
      return CalendarDTOSerializer.INSTANCE;
   }
}
