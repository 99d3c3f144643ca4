package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullStatsYearsPartCountriesInfo(
    val year: Int,
    val info: UserFlightStats,
) : Parcelable
