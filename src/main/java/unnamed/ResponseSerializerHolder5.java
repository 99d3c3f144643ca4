package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the serializer for the banner storage type.
 */
public final class ResponseSerializerHolder5 {

    public ResponseSerializerHolder5() {
    }

    @NotNull
    public final Serializer serializer() {
        return AppBannersStorageDTOSerializer.INSTANCE;
    }
}
