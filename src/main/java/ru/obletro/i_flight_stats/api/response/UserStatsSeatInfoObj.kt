/*
 * Deserializes a user's seat statistics response and turns it into the domain
 * UserFlightFullStatsSeatsInfo. The outer object holds three lists, and each entry pairs a string
 * code with an integer percentage. The outer transform hands each list to the imported map helper.
 * Each nested entry's own transform resolves its code through the matching domain fromType and
 * copies the percentage unchanged.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.user.UserFlightFullStatsSeatsInfo
import unnamed.MappableResponse
import unnamed.map

/**
 * The property flightPurpose is read from and written to the JSON key "purposes", so renaming the
 * property leaves the wire format unchanged.
 */
@Serializable
class UserStatsSeatInfoObj(
    @SerialName("seatTypes")
    val seatTypes: List<UserStatsSeatTypeInfoObj>,
    @SerialName("seatClasses")
    val seatClasses: List<UserStatsSeatClassInfoObj>,
    @SerialName("purposes")
    val flightPurpose: List<UserStatsFlightPurposeInfoObj>
) : MappableResponse<UserFlightFullStatsSeatsInfo> {

    override fun transform() = UserFlightFullStatsSeatsInfo(
        seats = seatTypes.map(),
        classes = seatClasses.map(),
        purposes = flightPurpose.map()
    )

    @Serializable
    class UserStatsSeatTypeInfoObj(
        @SerialName("type")
        val type: String,
        @SerialName("percentage")
        val percentage: Int
    ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo> {

        // The raw string stays in the response object and is resolved to FlightBookingSeatType
        // only when transform runs.
        override fun transform() = UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo(
            type = FlightBookingSeatType.fromType(type),
            percentage = percentage
        )
    }

    /**
     * The property is named type, but it reads the JSON key "class".
     */
    @Serializable
    class UserStatsSeatClassInfoObj(
        @SerialName("class")
        val type: String,
        @SerialName("percentage")
        val percentage: Int
    ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo> {

        override fun transform() = UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo(
            type = FlightBookingSeatClass.fromType(type),
            percentage = percentage
        )
    }

    @Serializable
    class UserStatsFlightPurposeInfoObj(
        @SerialName("purpose")
        val type: String,
        @SerialName("percentage")
        val percentage: Int
    ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo> {

        override fun transform() = UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo(
            type = FlightBookingPurpose.fromType(type),
            percentage = percentage
        )
    }
}
