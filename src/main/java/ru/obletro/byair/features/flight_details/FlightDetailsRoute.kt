package ru.obletro.byair.features.flight_details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.AnalyticsScreen
import unnamed.BaseRoute

@Parcelize
class FlightDetailsRoute(private val params: FlightDetailsParams) :
    BaseRoute(1, null, Bundle().apply { putParcelable(ArgParams, params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        FlightDetailsScreen(id, args)
    }

    @Parcelize
    data class FlightDetailsParams(
        val openedFrom: AnalyticsScreen,
        val type: FlightDetailsType,
    ) : Parcelable

    sealed interface FlightDetailsType : Parcelable {

        @Parcelize
        data class FlightIdType(val flightId: Long) : FlightDetailsType

        @Parcelize
        data class CodeshareType(val codeshareId: Long) : FlightDetailsType

        companion object {

            // A codeshare flight opens by its codeshare id when one is given.
            fun createType(flightId: Long, codeshareId: Long?): FlightDetailsType =
                codeshareId?.let { CodeshareType(it) } ?: FlightIdType(flightId)
        }
    }

    companion object {

        private const val ArgParams = "ArgParams"

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): FlightDetailsParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ArgParams, FlightDetailsParams::class.java)!!
            } else {
                args.getParcelable<FlightDetailsParams>(ArgParams)!!
            }
    }
}
