/*
 * Defines the navigation route for importing flights from another app. The route carries an
 * ImportFlightsParams that names the source. The params go into the base route's bundle under
 * "ArgParams" and are also written directly by writeToParcel, which CREATOR reads back to rebuild
 * the route. fromBundle reads the params from a bundle with the same key.
 */
package ru.obletro.byair.features.import_flights.app

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import unnamed.BaseRoute

internal val importFlightsFromAppRouteContent: @Composable (String, Bundle?) -> Unit = { id, args ->
    ImportFlightsFromAppScreen(id, args)
}
class ImportFlightsFromAppRoute(
    val params: ImportFlightsParams
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        putParcelable(
            "ArgParams",
            params
        )
    }
) {

    @Parcelize
    class ImportFlightsParams(val mode: ImportSource) : Parcelable

    // The source classes hold no fields, so they differ only by type. Code that consumes a source
    // has to branch on its class.
    sealed interface ImportSource : Parcelable {
        @Parcelize class OpenFlightsSource : ImportSource
        @Parcelize class ByAirSource : ImportSource
        @Parcelize class AitaSource : ImportSource
        @Parcelize class FlightySource : ImportSource
        @Parcelize class FlightRadarSource : ImportSource
        @Parcelize class TripItSource : ImportSource
        @Parcelize class FlightMemorySource : ImportSource
    }

    override val content: @Composable (String, Bundle?) -> Unit = importFlightsFromAppRouteContent

    override fun describeContents(): Int {
        return 0
    }

    // Only params is written. The base bundle does not need to be stored, because the constructor
    // rebuilds it from params in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImportFlightsFromAppRoute> {
            override fun createFromParcel(parcel: Parcel): ImportFlightsFromAppRoute {
                return ImportFlightsFromAppRoute(
                    params = parcelableCreator<ImportFlightsParams>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ImportFlightsFromAppRoute?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The key must match the one used at construction. A missing or wrong-typed entry makes
         * the !! throw a NullPointerException.
         */
        fun fromBundle(args: Bundle): ImportFlightsParams {
            // Tiramisu added the class-checked getParcelable. Older versions need the deprecated
            // untyped call.
            val parcel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ArgParams", ImportFlightsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<ImportFlightsParams>("ArgParams")
            }
            val value = parcel
            return value!!
        }
    }
}
