package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable and serializable; totalCount counts only the loaded list, so with hasMore true the
 * full total may be larger.
 */
@Parcelize
@Serializable
data class UserFlightFullStatsAirlinesInfo(
    val list: List<UserFlightFullStatsAirlineInfo>,
    val topVisited: List<UserFlightFullStatsAirlineInfo>,
    val hasMore: Boolean,
) : Parcelable {

    // Not written to parcels; recomputed from the list when unparcelled.
    @IgnoredOnParcel
    val totalCount: Int = list.size
}
