package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The flight's live map, in the form the flight page opens it (FlightDetailsVm): the flight whose
 * map state the map's store subscribes to.
 */
@Parcelize
class FlightRealtimeMapRoute(private val params: Args) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = flightRealtimeMapRouteContent

    @Parcelize
    class Args(val flightId: Long) : Parcelable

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
