/*
 * Returns the shared DelayReasonContextSerializer.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion11 {
  @NotNull
  public final KSerializer serializer() {
    return DelayReasonContextSerializer.INSTANCE;
  }
}
