package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The booking preview, in the form the flight page opens it (FlightDetailsVm): the booking code.
 */
@Parcelize
class FlightBookingPreviewRoute(private val params: Args) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The screen is not in the build yet, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Args(val bookingCode: String) : Parcelable
}
