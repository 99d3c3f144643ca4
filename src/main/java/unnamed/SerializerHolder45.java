/*
 * Supplies the shared CountriesObjSerializer instance as its serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder45 {
  @NotNull
  public final Serializer serializer() {
    return CountriesObjSerializer.INSTANCE;
  }
}
