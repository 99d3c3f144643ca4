/*
 * Defines a parcelable navigation route for the import-flights main screen. Its params are placed
 * in an argument bundle under the "ArgParams" key, and its content draws the screen. getParams
 * reads those params back from such a bundle.
 */
package ru.obletro.byair.features.import_flights.main

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.ImportFlightsMainMsg

@Parcelize
class ImportFlightsMainRoute(
    val params: ImportFlightsMainParams
) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    // Not written to the parcel; every instance takes the shared singleton lambda instead.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit =
        ComposableSingletonsImportFlightsMainRouteKt.routeContent

    @Parcelize
    class ImportFlightsMainParams(
        val from: ImportFlightsMainMsg.Mode
    ) : Parcelable

    companion object {
        fun getParams(args: Bundle): ImportFlightsMainParams {
            // API 33 and up use the typed getParcelable overload, and older versions use the
            // deprecated untyped one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", ImportFlightsMainParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<ImportFlightsMainParams>("ArgParams")
            }
            // Throws if the bundle holds no ImportFlightsMainParams under "ArgParams", so args
            // must be the bundle this route built.
            return parcelable!!
        }
    }
}
