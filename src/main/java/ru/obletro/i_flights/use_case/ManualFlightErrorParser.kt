/*
 * Turns an ApiError's detail into a ManualFlightError by reading the string entries "code" and
 * "field" from a JSON object and mapping each known value to a constant. The result always has a
 * code, which falls back to Unknown, but its field is null when absent or unrecognised.
 */
package ru.obletro.i_flights.use_case

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import ru.obletro.i_flights.api.error.ManualFlightError

import ru.obletro.domain.errors.ApiError

fun parseManualFlightError(error: ApiError): ManualFlightError {
    // Without data, or with data that is not a JSON object, the code is Unknown and the field is
    // null.
    val dataObj = error.detail as? JsonObject

    // Matching is exact and case-sensitive; jsonPrimitive throws if the entry is an object or
    // array, and a JSON null yields Unknown.
    val code = when (dataObj?.get("code")?.jsonPrimitive?.contentOrNull) {
        "INVALID_TIMES" -> ManualFlightError.Code.InvalidTimes
        "FLIGHT_TOO_LONG" -> ManualFlightError.Code.FlightTooLong
        "FLIGHT_ALREADY_EXISTS" -> ManualFlightError.Code.FlightAlreadyExists
        "SHARED_FLIGHT_LOCKED" -> ManualFlightError.Code.SharedFlightLocked
        "SCHEDULED_REQUIRES_FUTURE_DEP" -> ManualFlightError.Code.ScheduledRequiresFutureDep
        "SAME_AIRPORTS" -> ManualFlightError.Code.SameAirports
        "ESTIMATED_TOO_FAR" -> ManualFlightError.Code.EstimatedTooFar
        "DIVERTED_REQUIRES_AIRPORT" -> ManualFlightError.Code.DivertedRequiresAirport
        "LANDED_REQUIRES_PAST_ARR" -> ManualFlightError.Code.LandedRequiresPastArr
        "DIVERTED_REQUIRES_PAST_DEP" -> ManualFlightError.Code.DivertedRequiresPastDep
        else -> ManualFlightError.Code.Unknown
    }

    // For example, {"code":"SAME_AIRPORTS","field":"arrAirportId"} gives SameAirports with
    // ArrAirportId.
    val field = when (dataObj?.get("field")?.jsonPrimitive?.contentOrNull) {
        "arrAirportId" -> ManualFlightError.Field.ArrAirportId
        "divAirportId" -> ManualFlightError.Field.DivAirportId
        "status" -> ManualFlightError.Field.Status
        "depTime" -> ManualFlightError.Field.DepTime
        "scheduledArrTime" -> ManualFlightError.Field.ScheduledArrTime
        "arrTime" -> ManualFlightError.Field.ArrTime
        else -> null
    }

    return ManualFlightError(code, field)
}
