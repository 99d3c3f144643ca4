/*
 * Returns the shared PersonalSuggestionsStorageSerializer.INSTANCE as a Serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PersonalSuggestionsStorageSerializerCompanion {
  @NotNull
  public final Serializer serializer() {
    return PersonalSuggestionsStorageSerializer.INSTANCE;
  }
}
