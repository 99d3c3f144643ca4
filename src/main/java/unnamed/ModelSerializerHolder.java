/*
 * Hands out the shared UserShareRecapStyleSerializer instance, typed as gqa, from serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
   @NotNull
   public final gqa serializer() {
      return UserShareRecapStyleSerializer.INSTANCE;
   }
}
