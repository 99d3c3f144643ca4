/*
 * Turns a user's aircraft statistics response, decoded with kotlinx.serialization, into the domain
 * object UserFlightFullStatsAircraftsInfo. The outer class holds the model list, the aircraft
 * list, one top model and three best/worst pairs (by age, flight time and distance). Each nested
 * class has its own transform(), and the outer transform() calls them and assembles the result.
 * Three nested classes build the same flights reference from flightsRef, flightsCount and
 * singleFlight, filling in defaults for missing values.
 */
package ru.obletro.i_flight_stats.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.network.common_response.CommonDistanceResponseObj
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj

import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.MappableResponse
import unnamed.map

/**
 * SerialName renames the JSON keys "top", "age", "flightTime" and "distance" to these property
 * names. Null top entries stay null in the domain object because they are read through safe calls.
 * In transform(), five mapped models give the first three as a preview and a flag of true, while
 * exactly three models give all three and false.
 */
@Serializable
class UserStatsAircraftsObj(
    @SerialName("top")
    val topModel: UserStatsAircraftModelObj?,
    @SerialName("age")
    val topByAge: TopModelsObj?,
    @SerialName("flightTime")
    val topByFlightTime: TopModelsObj?,
    @SerialName("distance")
    val topByDistance: TopModelsObj?,
    val models: List<UserStatsAircraftModelObj>?,
    val aircrafts: List<UserStatsAircraftObj>?
) : MappableResponse<UserFlightFullStatsAircraftsInfo> {
    // Full lists plus a three-item preview and a flag telling whether more items exist
    override fun transform() = models.map().let { models ->
        aircrafts.map().let { aircrafts ->
            UserFlightFullStatsAircraftsInfo(
                topByAge?.transform(),
                topByFlightTime?.transform(),
                topByDistance?.transform(),
                topModel?.transform(),
                models, models.take(3), models.size > 3,
                aircrafts, aircrafts.take(3), aircrafts.size > 3
            )
        }
    }

    /**
     * A model the user flew. A null flightsCount becomes 0, a null flightsRef becomes an empty
     * string, and singleFlight is transformed only when present.
     */
    @Serializable
    class UserStatsAircraftModelObj(
        val id: Long,
        val manufacturer: String,
        val model: String,
        val image: String?,
        val flightsCount: Int?,
        val flightsRef: String?,
        val singleFlight: CommonUserStatsFlightResponseObj?
    ) : MappableResponse<UserFlightFullStatsAircraftsInfo.UserFlightFullStatsAircraftModelInfo> {
        /**
         * The arguments follow the domain constructor's order: id, manufacturer, model, image,
         * then the flights reference.
         */
        override fun transform() = UserFlightFullStatsAircraftsInfo.UserFlightFullStatsAircraftModelInfo(
            id, manufacturer, model, image,
            UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
                flightsRef.orEmpty(),
                flightsCount ?: 0,
                singleFlight?.transform()
            )
        )
    }

    /**
     * One airframe, identified by its tail number. The JSON key "airline" fills airlineName, which
     * is required here but nullable in the brief model.
     */
    @Serializable
    class UserStatsAircraftObj(
        val id: Long,
        val tailNumber: String,
        @SerialName("airline")
        val airlineName: String,
        val model: String,
        val flightsCount: Int?,
        val flightsRef: String?,
        val singleFlight: CommonUserStatsFlightResponseObj?
    ) : MappableResponse<UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo> {
        /**
         * Uses the same defaults for the flights reference as the model entry.
         */
        override fun transform() = UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo(
            id, tailNumber, airlineName, model,
            UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
                flightsRef.orEmpty(),
                flightsCount ?: 0,
                singleFlight?.transform()
            )
        )
    }

    /**
     * Both best and worst are non-nullable, so decoding a pair needs both entries. The outer
     * fields make the whole pair optional instead.
     */
    @Serializable
    class TopModelsObj(
        val best: UserStatsAircraftBriefModelObj,
        val worst: UserStatsAircraftBriefModelObj
    ) : MappableResponse<UserFlightFullStatsAircraftsInfo.TopModelsInfo> {
        /**
         * Maps each side separately and keeps best before worst.
         */
        override fun transform() = UserFlightFullStatsAircraftsInfo.TopModelsInfo(
            best.transform(), worst.transform()
        )
    }

    /**
     * Both dates are decoded with DomainLocalDateSerializer, and the JSON key "duration" fills
     * durationMinutes. Distance and duration are required, while the flight-reference fields may
     * be null.
     */
    @Serializable
    class UserStatsAircraftBriefModelObj(
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
        val model: String,
        val airlineName: String?,
        val flightId: Long,
        val codeshareId: Long?,
        val distance: CommonDistanceResponseObj,
        @SerialName("duration")
        val durationMinutes: Int,
        val flightsCount: Int?,
        val flightsRef: String?,
        @Serializable(with = DomainLocalDateSerializer::class)
        val flightDate: LocalDate?,
        val singleFlight: CommonUserStatsFlightResponseObj?
    ) : MappableResponse<UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo> {
        /**
         * Distance goes through its own transform(). flightDate comes last, after the flights
         * reference, to follow the domain constructor's order.
         */
        override fun transform() = UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo(
            date, model, airlineName, flightId, codeshareId,
            distance.transform(), durationMinutes,
            UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
                flightsRef.orEmpty(),
                flightsCount ?: 0,
                singleFlight?.transform()
            ),
            flightDate
        )
    }
}
