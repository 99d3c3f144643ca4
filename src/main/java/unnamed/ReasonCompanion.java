package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared SkipTimelinePhaseRequestSerializer singleton as its serializer.
 */
public final class ReasonCompanion {
    @NotNull
    public final Serializer serializer() {
        return SkipTimelinePhaseRequestSerializer.INSTANCE;
    }
}
