/*
 * Exposes Serializer48.INSTANCE through serializer(), so every call gets the same shared
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder48 {
  @NotNull
  public final Serializer serializer() {
    return Serializer48.INSTANCE;
  }
}
