/*
 * Supplies the shared PersonalSuggestionsInfoSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReferralCompanion {
    @NotNull
    public final Serializer serializer() {
        return PersonalSuggestionsInfoSerializer.INSTANCE;
    }
}
