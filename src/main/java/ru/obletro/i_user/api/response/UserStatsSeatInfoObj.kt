/*
 * Deserializes a user's seat statistics response and converts it into the domain type
 * UserFlightFullStatsSeatsInfo. The outer object holds three lists of percentage entries, and its
 * transform hands each list to mapAll. Each nested entry type implements MappableResponse with its
 * own transform, which turns the raw string into a domain value through fromValue and passes
 * percentage through unchanged.
 */
package ru.obletro.i_user.api.response

import flight.FlightPurpose
import flight.SeatClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import mapper.mapAll
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.user.UserFlightFullStatsSeatsInfo

@Serializable
data class UserStatsSeatInfoObj(
  val seatTypes: List<UserStatsSeatTypeInfoObj>,
  val seatClasses: List<UserStatsSeatClassInfoObj>,
  val purposes: List<UserStatsFlightPurposeInfoObj>
) : MappableResponse<UserFlightFullStatsSeatsInfo> {
  /**
   * The arguments are positional, so reordering them would change which list fills which
   * constructor parameter.
   */
  override fun transform(): UserFlightFullStatsSeatsInfo {
    return UserFlightFullStatsSeatsInfo(
      seatTypes.mapAll(),
      seatClasses.mapAll(),
      purposes.mapAll(),
    )
  }

  /**
   * The JSON key "type" is read into seatType.
   */
  @Serializable
  data class UserStatsSeatTypeInfoObj(
    @SerialName("type")
    val seatType: String,
    val percentage: Int
  ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo> {
    override fun transform(): UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo {
      return UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo(
        FlightBookingSeatType.fromValue(seatType), percentage
      )
    }
  }

  /**
   * The JSON key "class" is a Kotlin keyword, so the property is named seatClass instead.
   */
  @Serializable
  data class UserStatsSeatClassInfoObj(
    @SerialName("class")
    val seatClass: String,
    val percentage: Int
  ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo> {
    override fun transform(): UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo {
      return UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo(
        SeatClass.fromValue(seatClass), percentage
      )
    }
  }

  @Serializable
  data class UserStatsFlightPurposeInfoObj(
    val purpose: String,
    val percentage: Int
  ) : MappableResponse<UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo> {
    override fun transform(): UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo {
      return UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo(
        FlightPurpose.fromValue(purpose), percentage
      )
    }
  }

}
