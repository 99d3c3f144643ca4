/*
 * Describes a navigation screen for one airport transport option. The route parameters are written
 * into the screen's argument bundle under ARG_KEY, and the content reads them back through
 * fromBundle before drawing AirportTransportScreen with that key and bundle. The screen id is
 * built from the transport id plus a fixed prefix.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.airport.AirportFullInfo
import unnamed.ArgsBundler
import unnamed.ScreenIds
import unnamed.ScreenState

@Parcelize
class AirportTransportRoute(
    private val params: RouteParams
) : ScreenState(
    ScreenIds.create(params.transportId, "AirportTransportRoute_"),
    Bundle().also { ArgsBundler.putArgs(it, RouteParams.ARG_KEY, params) }
) {

    override val content: @Composable (key: String, bundle: Bundle) -> Unit = { key, bundle ->
        val screenParams = remember {
            fromBundle(bundle)
        }
        AirportTransportScreen(key, bundle)
    }

    companion object {
        /**
         * Reads the parameters stored under ARG_KEY; the !! throws NullPointerException when that
         * key holds no value.
         */
        fun fromBundle(bundle: Bundle): RouteParams = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-typed getParcelable overload exists only from API 33 (Tiramisu), so
                // older versions take the deprecated untyped call.
                bundle.getParcelable(RouteParams.ARG_KEY, RouteParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(RouteParams.ARG_KEY)
            }
        )!!
    }

    @Parcelize
    class RouteParams(
        val transportId: Long,
        val title: String,
        val info: AirportFullInfo.AirportTransportInfo
    ) : Parcelable {

        companion object {
            // Bundle key under which the route parameters are stored
            const val ARG_KEY: String = "ArgParams"
        }
    }
}
