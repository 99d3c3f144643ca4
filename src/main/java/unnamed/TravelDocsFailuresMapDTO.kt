package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TravelDocsFailuresMapDTO(val failures: Map<String, ItemDTO>) {
@Serializable
    data class ItemDTO(val attemptsCount: Int, val nextAttemptAt: Long) {
        // A next attempt scheduled implausibly far ahead is treated as due as well
        fun isDueAt(now: Long): Boolean = nextAttemptAt <= now || nextAttemptAt - now > PeriodPresets.defaultPeriod
    }
}
