/*
 * Models a flight delay prediction as one of several parcelable, serializable states, with
 * serializers attached to the time fields. The warning states carry an optional reason that names
 * its code and airport, and WarningPredict also holds a predicted departure time with delay
 * minutes. isAtOrAfter compares a pushed time against the relevant departure time, and
 * PreMonitoring.isStale checks how far away monitoring starts.
 */
package unnamed

import android.os.Parcelable
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DelayPredict(val state: DelayState) : Parcelable {

    @Serializable
    sealed interface DelayState : Parcelable {

        @Parcelize
        @Serializable
        class Inactive : DelayState

        @Parcelize
        @Serializable
        data class PreMonitoring(
            @Serializable(with = ZonedDateTimeSerializer::class) val predictStartsAt: ZonedDateTime?
        ) : DelayState {
            companion object {
                /**
                 * Returns true only when a start time exists and lies more than 1440 minutes
                 * ahead. For example, 25 hours ahead gives 1500 minutes, so the result is true. A
                 * past start gives a negative count, and a null start returns false.
                 */
                fun isStale(calm: PreMonitoring): Boolean {
                    val now = ZonedDateTime.now()
                    val startsAt = calm.predictStartsAt
                    return startsAt != null && ChronoUnit.MINUTES.between(now, startsAt) > 24 * 60
                }
            }
        }

        @Parcelize
        @Serializable
        class Idle : DelayState

        @Parcelize
        @Serializable
        data class Monitoring(
            val updatedAt: @Serializable(MarkupLanguage2::class) ZonedDateTime?
        ) : DelayState

        @Parcelize
        @Serializable
        data class WarningPredict(
            val prediction: Prediction,
            val reason: Reason?,
            @Serializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?
        ) : DelayState

        @Parcelize
        @Serializable
        data class WarningConfirmed(
            val reason: Reason?,
            @Serializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?
        ) : DelayState

        @Parcelize
        @Serializable
        data class Calm(
            @Serializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?
        ) : DelayState
    }

    @Parcelize
    @Serializable
    data class Prediction(
        @Serializable(with = ZonedDateTimeSerializer::class) val departureTime: ZonedDateTime,
        val delayMinutes: Int
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Reason(val code: DelayReasonCode, val context: Context) : Parcelable {
        @Parcelize
        @Serializable
        data class Context(val airport: String) : Parcelable
    }

    /**
     * Returns true when pushedTime is later than or equal to the departure time chosen below.
     */
    fun isAtOrAfter(
        predictedTime: ZonedDateTime,
        pushedTime: ZonedDateTime
    ): Boolean {
        // A WarningPredict state overrides the caller's predictedTime with its own predicted
        // departure. Every other state uses predictedTime unchanged.
        val departetureTime = when (val currentState = state) {
            is DelayState.WarningPredict -> currentState.prediction.departureTime
            else -> predictedTime
        }

        return pushedTime.isAfter(departetureTime) || pushedTime == departetureTime
    }

}
