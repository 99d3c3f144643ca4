/*
 * Returns the UpdateAutoEmailPurposeSerializer singleton as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CountriesSerializerProvider {
  @NotNull
  public final Serializer serializer() {
    return UpdateAutoEmailPurposeSerializer.INSTANCE;
  }
}
