/*
 * Exposes FlightOwnershipFlightSerializer.INSTANCE through serializer(), so every call gets the
 * same shared serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializerHolder {
  @NotNull
  public final Serializer serializer() {
    return FlightOwnershipFlightSerializer.INSTANCE;
  }
}
