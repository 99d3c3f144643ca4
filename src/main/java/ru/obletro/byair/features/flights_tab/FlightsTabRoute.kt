/*
 * Wraps Params in a Bundle under "ArgParams" for BaseRoute and draws through
 * flightsTabsRouteContent; getParams reads them back from that key.
 */
package ru.obletro.byair.features.flights_tab

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable

import kotlinx.parcelize.Parcelize

import unnamed.BaseRoute

@Parcelize
class FlightsTabRoute(
    private val params: Params
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    override val content: @Composable (String, Bundle?) -> Unit = flightsTabsRouteContent

    @Parcelize
    class Params : Parcelable

    companion object {
        /**
         * Expects a Bundle built by this route, since it reads the same "ArgParams" key.
         */
        fun getParams(args: Bundle): Params {
            // API 33 added the typed getParcelable overload; older versions need the deprecated
            // untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }
            // Throws NullPointerException when the key is absent or not a Params.
            return params!!
        }
    }
}
