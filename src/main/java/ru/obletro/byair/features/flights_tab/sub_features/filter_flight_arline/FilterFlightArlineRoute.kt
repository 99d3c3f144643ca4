/*
 * Defines a navigation route that packs a list of airlines and a request key into its argument
 * Bundle and shows the airline filter screen for them. The screen reads the same entry back
 * through paramsFrom, so both sides depend on the ARG_PARAMS key.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.flights.BriefAirlineInfo
import unnamed.BaseRoute

@Parcelize
class FilterFlightArlineRoute(
    val params: RouteParams
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        this.putParcelable(ARG_PARAMS, params)
    },
) {
    override val content: @Composable (String, Bundle?) -> Unit = {
            id, args ->
        FilterFlightArlineScreen(
            id = id,
            args = args,
        )
    }

    companion object {
        private const val ARG_PARAMS = "ArgParams"

        fun paramsFrom(args: Bundle): RouteParams {
            // API 33 added the typed getParcelable overload, and older versions use the deprecated
            // untyped one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, RouteParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<RouteParams>(ARG_PARAMS)
            }
            // Throws if the bundle has no params entry, so paramsFrom works only on bundles built
            // by this route.
            return params!!
        }
    }

    @Parcelize
    class RouteParams(
        val airlines: List<BriefAirlineInfo>,
        val requestKey: String,
    ) : Parcelable

    @Parcelize
    class SelectedAirline(
        val airline: BriefAirlineInfo,
    ) : Parcelable
}
