/*
 * Returns the shared EntitySerializer instance from every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializerHolder {
   @NotNull
   public final Serializer serializer() {
      return EntitySerializer.INSTANCE;
   }
}
