package ru.obletro.byair.features.paywall.sub_features.benefits

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo
import unnamed.BaseRoute

/**
 * Route of the paywall's benefits screen. Its params travel in the arguments bundle under
 * "ArgParams"; the screen sends a Result under params.requestKey.
 */
@Parcelize
class RouteToSubscriptionsBenefits(val params: Params) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = subscriptionBenefitsRouteContent

    /**
     * count is the index of the slide the user tapped in slides.
     */
    @Parcelize
    class Params(
        val requestKey: String,
        val count: Int,
        val slides: List<AvailablePackageSlideInfo>,
    ) : Parcelable

    sealed interface Result : Parcelable {
        @Parcelize
        data object Continue : Result

        @Parcelize
        data object Close : Result
    }

    companion object {
        fun fromBundle(args: Bundle): Params {
            return if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }!!
        }
    }
}
