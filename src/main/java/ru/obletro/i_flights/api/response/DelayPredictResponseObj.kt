/*
 * Converts a serialized delay-prediction payload into the domain FlightDetailsInfo.DelayPredict.
 * The state string selects one state variant. The nested prediction, reason and reason-context
 * objects each convert through their own transform and return null when a required field is
 * absent. A missing required piece passes null upward, so an unrecognized or incomplete state
 * produces no DelayPredict.
 */
package ru.obletro.i_flights.api.response

import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.FlightDetailsInfo

import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

@Serializable
internal class DelayPredictResponseObj(
    @SerialName("state")
    val state: String?,
    @SerialName("predictStartsAt")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val predictStartsAt: ZonedDateTime?,
    @SerialName("prediction")
    val prediction: PredictionResponseObj?,
    @SerialName("reason")
    val reason: ReasonResponseObj?,
    @SerialName("updatedAt")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val updatedAt: ZonedDateTime?,
) : MappableResponse<FlightDetailsInfo.DelayPredict?> {

    override fun transform(): FlightDetailsInfo.DelayPredict? {
        // A null or unlisted state falls to the else branch, and the trailing elvis then returns
        // null from transform.
        val mappedState = when (state) {
            "pre_monitoring" -> FlightDetailsInfo.DelayPredict.State.PreMonitoring(predictStartsAt)
            "monitoring" -> FlightDetailsInfo.DelayPredict.State.Monitoring(updatedAt)
            "warning_predict" -> {
                // This branch needs a mapped prediction: if prediction is absent or lacks either
                // field, the branch is null and transform returns null. A null reason is still
                // accepted.
                prediction?.transform()
                    ?.let { mappedPrediction ->
                        FlightDetailsInfo.DelayPredict.State.WarningPredict(
                            prediction = mappedPrediction,
                            reason = reason?.transform(),
                            updatedAt = updatedAt,
                        )
                    }
            }

            "warning_confirmed" -> {
                // Unlike warning_predict, this branch never reads prediction, so it always yields
                // a state even when reason maps to null.
                FlightDetailsInfo.DelayPredict.State.WarningConfirmed(
                    reason = reason?.transform(),
                    updatedAt = updatedAt,
                )
            }

            "calm" -> FlightDetailsInfo.DelayPredict.State.Calm(updatedAt)
            "locked" -> FlightDetailsInfo.DelayPredict.State.Locked()
            else -> null
        } ?: return null

        return FlightDetailsInfo.DelayPredict(mappedState)
    }

    @Serializable
    class PredictionResponseObj(
        @SerialName("departureTime")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val departureTime: ZonedDateTime?,
        @SerialName("delayMinutes")
        val delayMinutes: Int?,
    ) : MappableResponse<FlightDetailsInfo.DelayPredict.Prediction?> {
        override fun transform(): FlightDetailsInfo.DelayPredict.Prediction? {
            // Both fields are required: for example, delayMinutes 15 with a null departureTime
            // gives null, which drops a warning_predict state.
            val localDepartureTime = departureTime ?: return null
            val localDelayMinutes = delayMinutes ?: return null
            return FlightDetailsInfo.DelayPredict.Prediction(
                departureTime = localDepartureTime,
                delayMinutes = localDelayMinutes,
            )
        }
    }

    @Serializable
    class ReasonResponseObj(
        @SerialName("code")
        val code: String?,
        @SerialName("context")
        val context: ReasonContextResponseObj?,
    ) : MappableResponse<FlightDetailsInfo.DelayPredict.Reason?> {
        override fun transform(): FlightDetailsInfo.DelayPredict.Reason? {
            // When fromApiValue yields null, the whole reason is dropped, and the parent state
            // receives a null reason.
            val mappedCode = FlightDetailsInfo.DelayPredict.ReasonCode
                .fromApiValue(code)
                ?: return null
            // A reason with a valid code but no context, or a context without an airport, also
            // maps to null.
            val mappedContext = context?.transform() ?: return null
            return FlightDetailsInfo.DelayPredict.Reason(
                code = mappedCode,
                context = mappedContext,
            )
        }
    }

    @Serializable
    class ReasonContextResponseObj(
        @SerialName("airport")
        val airport: String?,
    ) : MappableResponse<FlightDetailsInfo.DelayPredict.Reason.Context?> {
        override fun transform(): FlightDetailsInfo.DelayPredict.Reason.Context? {
            val localAirport = airport ?: return null
            return FlightDetailsInfo.DelayPredict.Reason.Context(localAirport)
        }
    }
}
