/*
 * Sealed parcelable, serializable baggage value: either an Available case with nullable text or
 * the data-free Placeholder object.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
sealed class FlightDetailsBaggageInfo : Parcelable {

    @Parcelize
    @Serializable
    data class Available(val value: String?) : FlightDetailsBaggageInfo()

    @Parcelize
    @Serializable
    object Placeholder : FlightDetailsBaggageInfo()
}
