package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview

import android.os.Build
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

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        FlightBookingPreviewScreen(id, args)
    }

    @Parcelize
    class Args(val bookingCode: String) : Parcelable

    companion object {

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): Args =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ArgParams", Args::class.java)!!
            } else {
                args.getParcelable<Args>("ArgParams")!!
            }
    }
}
