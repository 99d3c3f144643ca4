package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.CurrencyInfo

/**
 * An extra service offered for a flight: a compensation claim or a transfer from or to the
 * airport.
 */
@Serializable
sealed interface FlightServiceInfo : Parcelable {

    @Serializable
    @Parcelize
    data class CompensationService(val amount: Int, val currency: CurrencyInfo) : FlightServiceInfo

    @Serializable
    @Parcelize
    data class TransferService(val url: String, val isDeparture: Boolean) : FlightServiceInfo
}
