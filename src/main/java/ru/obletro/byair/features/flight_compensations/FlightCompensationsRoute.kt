/*
 * Packs Params into a Bundle under "ArgParams" when the route is built, fromBundle reads them back
 * by that same key, and content renders FlightCompensationsScreen.
 */
package ru.obletro.byair.features.flight_compensations

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.CompensationInit

@Parcelize
class FlightCompensationsRoute(
    val params: Params
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        FlightCompensationsScreen(id, args)
    }

    @Parcelize
    class Params(
        val from: CompensationInit.Source
    ) : Parcelable

    companion object {

        fun fromBundle(args: Bundle): Params {
            // The typed getParcelable overload exists only from API 33; older versions fall back
            // to the deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }
            // Throws when the Bundle holds no Params under ArgParams.
            return params!!
        }
    }
}
