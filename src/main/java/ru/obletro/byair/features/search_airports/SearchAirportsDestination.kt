package ru.obletro.byair.features.search_airports

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The airport search, opened for what its caller picks an airport for. */
@Parcelize
class SearchAirportsRoute(private val params: RouteParams) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The search screen, its view model in the screen's scope with this route's args.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle -> SearchAirportsRoute(id, bundle) }

    @Parcelize
    data class RouteParams(val mode: Mode) : Parcelable

    /** What the picked airport opens: its tips, or its airport page (the airports tab's search). */
    enum class Mode { AirportTips, AirportInfo }

    companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): RouteParams = args.getParcelable<RouteParams>("ArgParams")!!
    }
}
