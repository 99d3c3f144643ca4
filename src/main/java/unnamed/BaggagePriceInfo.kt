/*
 * Parcelable, serializable data class holding a baggage price's amount, amountMax, currency and
 * qualifier.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BaggagePriceInfo(
    val amount: Float,
    val amountMax: Float,
    val currency: String,
    val qualifier: BaggagePriceQualifier,
) : Parcelable
