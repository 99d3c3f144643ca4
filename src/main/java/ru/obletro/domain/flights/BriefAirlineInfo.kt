package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable together, so the same airline value can be stored or sent and passed
 * between Android components.
 */
@Serializable
@Parcelize
data class BriefAirlineInfo(
    val id: Long,
    val name: String,
    val image: String?,
    val code: String,
) : Parcelable {

    /**
     * An airline's square logo and its variant for the dark theme; either may be missing.
     */
    @Serializable
    @Parcelize
    data class Image(
        val square: String? = null,
        val darkSquare: String? = null,
    ) : Parcelable
}
