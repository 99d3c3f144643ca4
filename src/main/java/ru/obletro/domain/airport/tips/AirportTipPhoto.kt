/*
 * Tip photo as an image string and a preview string, usable with kotlinx serialization and Android
 * Parcel.
 */
package ru.obletro.domain.airport.tips

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AirportTipPhoto(
    val image: String,
    val preview: String
) : Parcelable
