/*
 * Immutable price value paired with a currency part, serializable through kotlinx.serialization
 * and parcelable for passing between Android components.
 */
package ru.obletro.domain.airport

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AirportTransportPriceInfo(
    val price: Float,
    val currency: AirportCurrencyInfo.Part,
) : Parcelable
