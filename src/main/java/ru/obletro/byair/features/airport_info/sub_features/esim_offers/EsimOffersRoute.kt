package ru.obletro.byair.features.airport_info.sub_features.esim_offers

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The eSIM offers for an airport's country, in the form the flight page opens it (FlightDetailsVm).
 */
@Parcelize
class EsimOffersRoute(private val params: Args) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The screen is not built, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Args(
        val airportIata: String,
        val flightId: Long,
        val countryCode: String,
    ) : Parcelable
}
