/*
 * Holds the travel-documents fields of a flight details response, and transform maps them to a
 * domain availability state.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightDetailsInfo
import unnamed.ApiResponse

@Serializable
class FlightDetailsTravelDocsObj(
  @SerialName("available")
  val available: Boolean?,
  @SerialName("count")
  val travelDocsCount: Int?,
) : ApiResponse<FlightDetailsInfo.TravelDocsState> {
  override fun transform(): FlightDetailsInfo.TravelDocsState {
    // Null and false both give None, while a true flag with a missing count gives Available(0).
    return if (available == true) {
      FlightDetailsInfo.TravelDocsState.Available(travelDocsCount ?: 0)
    } else {
      FlightDetailsInfo.TravelDocsState.None()
    }
  }
}
