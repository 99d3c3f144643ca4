/*
 * Returns the shared UserStateObjSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerHolder6 {
   @NotNull
   public final KSerializer serializer() {
      return UserStateObjSerializer.INSTANCE;
   }
}
