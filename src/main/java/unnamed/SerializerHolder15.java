/*
 * Returns the shared SerializerObject instance as this holder's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder15 {
  @NotNull
  public final gqa serializer() {
    return SerializerObject.INSTANCE;
  }
}
