/*
 * Returns the shared PrefetchUserTripResponseObjSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Companion3 {
  @NotNull
  public final SerialAdapter serializer() {
    return PrefetchUserTripResponseObjSerializer.INSTANCE;
  }
}
