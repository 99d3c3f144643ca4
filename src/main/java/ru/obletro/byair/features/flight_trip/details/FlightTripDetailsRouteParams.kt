package ru.obletro.byair.features.flight_trip.details

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The trip details route, in the form the my flights tab opens it and reads its result
 * (MyFlightsTabVm); FlightTripDetailsRoute.kt holds the route's content. Its answer is
 * TripDetailsResult (FlightTripDetailsVm, RequestResultCollector).
 */
@Parcelize
class FlightTripDetailsRoute(private val params: FlightTripDetailsParams) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { scopeId, args -> FlightTripDetailsRoute(scopeId, args) }

    /**
     * The trip, the connection and the flight the details open on, and the key their result comes
     * back under.
     */
    @Parcelize
    data class FlightTripDetailsParams(
        val tripId: Long,
        val connectionId: String?,
        val flightId: Long?,
        val requestKey: String,
    ) : Parcelable
}
