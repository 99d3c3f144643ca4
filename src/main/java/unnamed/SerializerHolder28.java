/*
 * Returns the same fixed serializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder28 {
   @NotNull
   public final TypeSerializer serializer() {
      return AuthGoogleForEmailResponseObjSerializer.INSTANCE;
   }
}
