/*
 * Serializable, parcelable description of one flight search suggestion; the airline image defaults
 * to one built from two nulls when no image is supplied.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FlightSearchSuggestionFlightInfo(
    val airlineIataCode: String,
    val flightNumber: String,
    val airlineName: String,
    val arrivalCity: String?,
    val airlineImage: Airline.AirlineImage = Airline.AirlineImage(null, null),
    val airlineId: Long?,
    val airlineActive: Boolean,
) : Parcelable
