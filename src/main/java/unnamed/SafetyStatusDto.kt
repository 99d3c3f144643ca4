/*
 * Turns a serialized safety status into a DelayPredict. The status string picks the state, and the
 * nested warning and lock objects supply its prediction and reason. Each nested DTO returns null
 * when a field it needs is missing. An unknown or null status gives null.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
internal class SafetyStatusDto(
    val status: String?,
    @Serializable(with = ZonedDateTimeSerializer::class) val startedAt: ZonedDateTime,
    val warning: WarningDto?,
    val lock: AlertDto?,
    @Serializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?
) : ValueSource3 {

    /**
     * Yields a prediction only when both time and score are present; the score becomes
     * delayMinutes.
     */
    @Serializable
    internal class WarningDto(
        @Serializable(with = ZonedDateTimeSerializer::class) val time: ZonedDateTime?,
        val score: Int?
    ) : ValueSource3 {
        override fun provideValue(): DelayPredict.Prediction? {
            val mapped = time ?: return null
            val delay = score ?: return null
            return DelayPredict.Prediction(departureTime = mapped, delayMinutes = delay)
        }
    }

    /**
     * A null text gives null; otherwise the text becomes the context's airport.
     */
    @Serializable
    class LockedReasonDto(val text: String?) : ValueSource3 {
        override fun provideValue(): Context2? {
            val mapped = text ?: return null
            return Context2(airport = mapped)
        }
    }

    @Serializable
    class AlertDto(val kind: String?, val reason: LockedReasonDto?) : ValueSource3 {
        /**
         * Needs both a known kind and a reason text; if either is missing, the result is null.
         */
        override fun provideValue(): DelayPredict.Reason? {
            // Looks up the reason code whose key matches this alert's kind.
            val code = DelayReasonCode.entries.firstOrNull { it.code == kind } ?: return null
            val text = reason?.text ?: return null
            return DelayPredict.Reason(reasonCode = code, context = Context2(airport = text))
        }
    }

    override fun provideValue(): DelayPredict? {
        val state = status ?: return null
        // Monitoring and calm take updatedAt as their start, but pre_monitoring takes startedAt.
        // For example, "calm" with a null updatedAt still yields Calm with a null start.
        return when (state) {
            "monitoring" -> DelayPredict(Monitoring(startedAt = updatedAt))
            "pre_monitoring" -> DelayPredict(PreMonitoring(startedAt = startedAt))
            "calm" -> DelayPredict(Calm(startedAt = updatedAt))
            "warning_predict" -> {
                // Without a usable warning the whole result is null; a missing lock only leaves
                // afterLocked null.
                val prediction = warning?.provideValue() ?: return null
                DelayPredict(
                    WarningPredict(
                        prediction = prediction,
                        afterLocked = lock?.provideValue(),
                        startedAt = updatedAt
                    )
                )
            }

            "locked_warning_predict" -> DelayPredict(LockedWarningPredict())
            "warning_confirmed" -> DelayPredict(
                WarningConfirmed(
                    prediction = lock?.provideValue(),
                    startedAt = updatedAt
                )
            )

            "locked" -> DelayPredict(Idle())
            else -> null
        }
    }
}
