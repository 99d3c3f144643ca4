/*
 * Returns the shared UserReferralInfoStorageSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder14 {
  @NotNull
  public final KSerializer serializer() {
    return UserReferralInfoStorageSerializer.INSTANCE;
  }
}
