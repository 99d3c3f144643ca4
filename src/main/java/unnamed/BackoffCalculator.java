/*
 * Computes the next retry record: one more attempt, and a next time equal to the given server time
 * plus a preset delay.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BackoffCalculator {
    public static TravelDocsFailuresMapDTO.ItemDTO nextAttempt(TravelDocsFailuresMapDTO.ItemDTO itemDTO, boolean reachedMinimum, long nextServerUtcTime) {
        int previousAttempts = itemDTO != null ? itemDTO.attemptsCount : 0;
        int attempts = previousAttempts + 1;
        long period;
        if (reachedMinimum) {
            period = PeriodPresets.defaultPeriod;
        } else {
            // The index is clamped: with no prior record it picks presets[0]; with five prior
            // attempts and three presets, min(5, 2) picks the last one.
            int index = Math.min(previousAttempts, CollectionUtils.getLastIndex(PeriodPresets.presets));
            period = ((Number) PeriodPresets.presets.get(index)).longValue();
        }
        return new TravelDocsFailuresMapDTO.ItemDTO(attempts, nextServerUtcTime + period);
    }

    @NotNull
    public final KSerializer serializer() {
        return BackoffSerializer.INSTANCE;
    }
}
