/*
 * Returns SecurityBannerSerializer.INSTANCE, the same shared serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SecurityBannerCompanion {
    @NotNull
    public final Serializer serializer() {
        return SecurityBannerSerializer.INSTANCE;
    }
}
