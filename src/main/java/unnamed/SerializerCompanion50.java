/*
 * Hands out the single EmailSubscriptionUserActionsSerializer instance from serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion50 {
    public SerializerCompanion50() {
    }

    @NotNull
    public Serializer serializer() {
        return EmailSubscriptionUserActionsSerializer.INSTANCE;
    }
}
