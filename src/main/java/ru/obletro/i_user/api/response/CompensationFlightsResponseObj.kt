/*
 * Decodes a server response with two optional lists of flights, review and claimed, into one
 * CompensationFlightInfo. transform maps each list with toCompensationFlightInfo, tags every
 * flight with its type and joins the two lists. Each flight's confirmation is read into
 * ConfirmationType, with ByTimer as the fallback.
 */
package ru.obletro.i_user.api.response

import java.time.LocalDate

import kotlinx.serialization.Serializable

import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.domain.user.CompensationFlightInfo.ConfirmationType
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj
import ru.obletro.network.common_response.CommonCurrencyResponseObj

import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.MappableResponse

/**
 * A missing or null list is treated as an empty list by transform.
 */
@Serializable
class CompensationFlightsResponseObj(
    val review: List<CompensationFlightObj>?,
    val claimed: List<CompensationFlightObj>?,
) : MappableResponse<CompensationFlightInfo> {

    @Serializable
    class ConfirmationObj(
        val type: String,
        val urlContains: String? = null,
        val timeout: Int? = null,
    )

    /**
     * The date is decoded with DomainLocalDateSerializer instead of a default LocalDate format.
     */
    @Serializable
    class CompensationFlightObj(
        val id: Long,
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
        val code: String,
        val arrivalCity: String,
        val claimAmount: Int,
        val currency: CommonCurrencyResponseObj,
        val deeplink: String,
        val airline: CommonBriefAirlineResponseObj,
        val confirmation: ConfirmationObj? = null,
    )

    /**
     * Currency and airline are converted by their own transform calls. A flight with no
     * confirmation gets ByTimer() with its default arguments.
     */
    private fun CompensationFlightObj.toCompensationFlightInfo(
        type: CompensationFlightInfo.FlightInfo.Type
    ): CompensationFlightInfo.FlightInfo {
        return CompensationFlightInfo.FlightInfo(
            id,
            date,
            code,
            arrivalCity,
            claimAmount,
            currency.transform(),
            deeplink,
            airline.transform(),
            type,
            confirmation?.toConfirmationType() ?: ConfirmationType.ByTimer()
        )
    }

    // Unknown types and missing parameters fall back to the default timer
    private fun ConfirmationObj.toConfirmationType(): ConfirmationType? {
        // The checks that need a parameter come before the plain type checks. For example, {type:
        // "byUrl", urlContains: null} skips the first branch and becomes ByTimer(). Every branch
        // returns a value, so the ?: fallback in toCompensationFlightInfo only applies when
        // confirmation is null.
        return when {
            type == "byUrl" && urlContains != null -> ConfirmationType.ByUrl(urlContains)
            type == "byUrl"-> ConfirmationType.ByTimer()
            type == "byTimer" && timeout != null -> ConfirmationType.ByTimer(timeout)
            type == "byTimer" -> ConfirmationType.ByTimer()
            else -> ConfirmationType.ByTimer()
        }
    }

    override fun transform(): CompensationFlightInfo {
        val reviewFlight = review?.map {
            it.toCompensationFlightInfo(
                CompensationFlightInfo.FlightInfo.Type.Review
            )
        } ?: emptyList()

        val claimed = claimed?.map {
            it.toCompensationFlightInfo(type = CompensationFlightInfo.FlightInfo.Type.Claimed)
        } ?: emptyList()

        // Review flights come first, then claimed flights, each in response order. For example, 2
        // review and 1 claimed give a list of 3.
        return CompensationFlightInfo(reviewFlight + claimed)
    }
}
