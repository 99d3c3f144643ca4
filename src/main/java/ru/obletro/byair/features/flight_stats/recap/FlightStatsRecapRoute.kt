/*
 * Describes the recap destination as a parcelable route. Its only argument, RouteParams, is stored
 * in a Bundle under the key "ArgParams". fromBundle reads the params back from that same key, so
 * the key must match on both sides.
 */
package ru.obletro.byair.features.flight_stats.recap

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.RecapIntent

@Parcelize
class FlightStatsRecapRoute(
    val params: RouteParams
) : BaseRoute(
    1,
    "FlightStatsRecapRoute",
    Bundle().apply { this.putParcelable("ArgParams", params) }
) {
    // Excluded from parceling; the content is always the shared routeContent lambda rather than
    // anything restored from the parcel.
    @IgnoredOnParcel
    override val content = routeContent

    companion object {
        fun fromBundle(args: Bundle): RouteParams {
            // The typed getParcelable overload exists only from API 33
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", RouteParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<RouteParams>("ArgParams")
            }
            // Throws NullPointerException when the bundle has no params under "ArgParams", so the
            // bundle passed in must come from this route.
            return parcelable!!
        }
    }

    // The source kept here becomes the view model's first RecapIntent.
    @Parcelize
    class RouteParams(val from: RecapIntent.Source) : Parcelable
}
