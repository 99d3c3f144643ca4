/*
 * serializer() returns the shared BaggagePriceInfoSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BaggagePriceInfoSerializer.INSTANCE;
    }
}
