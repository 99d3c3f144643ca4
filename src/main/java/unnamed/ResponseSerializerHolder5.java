/*
 * Returns the single `AppBannersStorageDTOSerializer.INSTANCE` on every call to `serializer`.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder5 {

    public ResponseSerializerHolder5() {
    }

    @NotNull
    public final KSerializer serializer() {
        return AppBannersStorageDTOSerializer.INSTANCE;
    }
}
