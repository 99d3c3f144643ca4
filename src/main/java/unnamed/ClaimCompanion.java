/*
 * Gives callers the shared serializer instance for claim data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClaimCompanion {
    @NotNull
    public final Serializer serializer() {
        return ClaimSerializer.INSTANCE;
    }
}
