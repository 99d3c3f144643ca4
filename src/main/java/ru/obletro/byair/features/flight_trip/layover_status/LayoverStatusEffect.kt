package ru.obletro.byair.features.flight_trip.layover_status

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The layover status route, as the trip details open it (FlightTripDetailsVm): the layover's two
 * airports, its time, its summary and its page.
 */
@Parcelize
class LayoverStatusEffect(private val params: Content) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The layover status screen is not built, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Content(
        val from: String,
        val to: String,
        val at: String,
        val summary: String,
        val url: String?,
    ) : Parcelable
}
