/*
 * Returns the value of the SynchronizedLazy in Transfer.lazyDuration, cast to Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider23 {
   @NotNull
   public final Serializer serializer() {
      return (Serializer) ((SynchronizedLazy) Transfer.lazyDuration).getValue();
   }
}
