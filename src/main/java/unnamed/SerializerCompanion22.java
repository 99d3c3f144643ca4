/*
 * Returns the shared GetPaymentOfferRequestSerializer instance as this type's TypeSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion22 {

    @NotNull
    public final TypeSerializer serializer() {
        return GetPaymentOfferRequestSerializer.INSTANCE;
    }
}
