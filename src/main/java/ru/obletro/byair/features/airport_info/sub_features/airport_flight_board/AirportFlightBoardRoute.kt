package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The airport's flight board (the airport page's flights open it); its screen reads the params from the bundle. */
@Parcelize
class AirportFlightBoardRoute(
    private val params: CommonBottomSheetInfoParams,
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { key, bundle -> RouteContent(key, bundle) }

    /** The airport, and the airline the board was opened for (none from the airport page). */
    @Parcelize
    class CommonBottomSheetInfoParams(
        val airportId: Long,
        val airline: String?,
    ) : Parcelable

    companion object {
        fun getParams(bundle: Bundle): CommonBottomSheetInfoParams = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("ArgParams", CommonBottomSheetInfoParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("ArgParams")
            }
        )!!
    }
}
