/*
 * Returns the shared UserReferralResponseSerializer instance and keeps no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder16 {
    @NotNull
    public final TypeSerializer serializer() {
        return UserReferralResponseSerializer.INSTANCE;
    }
}
