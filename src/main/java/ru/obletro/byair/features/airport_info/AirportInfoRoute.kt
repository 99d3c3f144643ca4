package ru.obletro.byair.features.airport_info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The airport page of one airport: its id, its code and title when the caller knows them, the
 * flight it is opened from, if any, and where it is opened from.
 */
@Parcelize
class AirportInfoRoute(private val params: Params) :
    BaseRoute(1, null, Bundle().apply { putParcelable(ArgParams, params) }) {

    // The airport page, its view model in the screen's scope with this route's args.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle -> AirportInfoScreen(id, bundle) }

    @Parcelize
    data class Params(
        val airportId: Long,
        val airportCode: String?,
        val airportTitle: String?,
        val flightId: Long?,
        val source: Source,
    ) : Parcelable

    /** Where the airport page is opened from. */
    enum class Source { QuickActions, AirportsTab, FlightPage }

    companion object {

        private const val ArgParams = "ArgParams"

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): Params =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ArgParams, Params::class.java)!!
            } else {
                args.getParcelable<Params>(ArgParams)!!
            }
    }
}
