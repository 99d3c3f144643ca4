/*
 * Holds an airport transport price and its currency, and can be passed between Android components
 * as a Parcelable or serialized as data.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AirportTransportPriceInfo(
    val price: Float,
    val currency: CurrencyRate.Value
) : Parcelable
