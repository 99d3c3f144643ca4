/*
 * Returns the shared TypedPayloadSerializer.instance as the Serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion51 {

  @NotNull
  public final Serializer serializer() {
    return TypedPayloadSerializer.instance;
  }
}
