package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One way to buy a baggage allowance, as BaggageAllowanceResponseObj's purchase options give it. */
@Parcelize
class BaggagePurchaseOptionInfo(
    val weightKg: Float?,
    val quantity: Int,
    val price: BaggagePriceInfo?,
    val channel: Channel?,
    val conditions: String?,
    val rawText: String?,
) : Parcelable {
    enum class Channel { Online, Airport }
}
