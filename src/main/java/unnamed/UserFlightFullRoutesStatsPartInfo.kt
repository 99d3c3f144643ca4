/*
 * Parcelable pairing of a year with the route statistics for that year.
 */
package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullRoutesStatsPartInfo(
    val year: Int,
    val info: UserFlightFullStatsRoutesInfo,
) : Parcelable
