package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.flights.BaggageAllowanceInfo
import unnamed.BaseRoute

/**
 * The baggage price details sheet's route, opened by the boarding rules screen's price button with
 * the allowance whose price was tapped. Its sheet (BaggagePriceDetailsContent) is not in the build
 * yet, so the route draws nothing.
 */
@Parcelize
class BaggagePriceDetailsWrapper(
    val params: Args,
) : BaseRoute(1, null, Bundle().apply { putParcelable(ARG_PARAMS, params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class Args(val args: BaggageAllowanceInfo) : Parcelable

    companion object {
        const val ARG_PARAMS = "ArgParams"
    }
}
