/*
 * Reads an airline alliance statistics response, made of an alliance list and a top entry, and
 * converts it into domain models. Each nested entry turns itself into a domain model and folds its
 * reference, count and single flight into one flights-reference object. The outer transform reuses
 * those per-entry conversions.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserStatsAirlineAllianceInfo
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj

import unnamed.MappableResponse
import unnamed.map as mapToList

@Serializable
class UserStatsAirlineAllianceInfoObj(
    @SerialName("alliances")
    val list: List<UserStatsAirlineAllianceModelObj>?,
    @SerialName("top")
    val top: UserStatsAirlineAllianceModelObj?,
) : MappableResponse<UserStatsAirlineAllianceInfo> {

    @Serializable
    class UserStatsAirlineAllianceModelObj(
        @SerialName("id")
        val id: Long,
        @SerialName("name")
        val name: String,
        @SerialName("image")
        val imageUrl: String?,
        @SerialName("flightsCount")
        val flightsCount: Int?,
        @SerialName("flightsRef")
        val flightsRef: String?,
        @SerialName("singleFlight")
        val singleFlight: CommonUserStatsFlightResponseObj?,
    ) : MappableResponse<UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo> {

        /**
         * Absent values are defaulted here, so the domain object never sees a null reference or
         * count: null flightsRef becomes "" and null flightsCount becomes 0, while a missing
         * singleFlight stays null.
         */
        override fun transform() = UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo(
            id = id,
            name = name,
            imageUrl = imageUrl,
            flightsReference = UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
                reference = flightsRef.orEmpty(),
                count = flightsCount ?: 0,
                singleFlight = singleFlight?.transform()
            )
        )
    }

    /**
     * The nullable list goes through the imported map helper, aliased as mapToList; top is
     * converted only when present.
     */
    override fun transform() = UserStatsAirlineAllianceInfo(
        list = list.mapToList(),
        top = top?.transform()
    )
}
