package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.content.BaggagePriceDetailsContent
import ru.obletro.domain.flights.BaggageAllowanceInfo
import unnamed.BaggagePriceDetailsAction
import unnamed.BaggagePriceDetailsModel
import unnamed.BaseRoute
import unnamed.NavigationController
import unnamed.createDetails
import unnamed.navigateBack

/**
 * The baggage price details sheet's route, opened by the boarding rules screen's price button with
 * the allowance whose price was tapped. It draws the sheet (BaggagePriceDetailsContent) from the
 * model of the module's definitions (no file holds a screen or view model of the sheet); closing
 * the sheet closes the route.
 */
@Parcelize
class BaggagePriceDetailsWrapper(
    val params: Args,
) : BaseRoute(1, null, Bundle().apply { putParcelable(ARG_PARAMS, params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, args ->
        val model = koinInject<BaggagePriceDetailsModel> { parametersOf(fromBundle(args!!)) }
        val router = koinInject<NavigationController>()
        val scope = rememberCoroutineScope()
        BaggagePriceDetailsContent(
            details = remember(model) { model.createDetails() },
            onAction = { action ->
                when (action) {
                    BaggagePriceDetailsAction.Close -> scope.launch { router.navigateBack(true) }
                }
            },
        )
    }

    @Parcelize
    class Args(val args: BaggageAllowanceInfo) : Parcelable

    companion object {
        const val ARG_PARAMS = "ArgParams"

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): Args =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_PARAMS, Args::class.java)!!
            } else {
                args.getParcelable<Args>(ARG_PARAMS)!!
            }
    }
}
