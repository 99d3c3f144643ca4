/*
 * Gives callers the shared serializer instance for app review data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppReviewCompanion {
    @NotNull
    public final Serializer serializer() {
        return AppReviewSerializer.INSTANCE;
    }
}
