/*
 * Exposes the shared AppReviewDTOSerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider20 {

    @NotNull
    public final Serializer serializer() {

        return AppReviewDTOSerializer.instance;
    }
}
