package ru.obletro.byair.features.user_flight_stats_full.sub_features.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The full stats screen's route to an airline's flights, as its view model opens it. No file of
 * this version holds its screen, so it draws nothing.
 */
@Parcelize
class FlightsRoute(
    val params: Params,
) : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Params(val airlineRegNumber: String, val airlineName: String, val airlineIsRetired: Boolean) : Parcelable
}
