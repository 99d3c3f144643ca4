/*
 * Backs the subscription benefits screen. The BenefitsState is built once from the route params by
 * the companion's buildState and handed to BaseAppVm together with deps. Nothing in this class
 * changes that state afterwards. Each slide type maps to an icon, a title and a description
 * resource. Clicks arrive through onViewEvent, which reports Continue or Close under
 * params.requestKey and then navigates back through deps.router.
 */
package ru.obletro.byair.features.paywall.sub_features.benefits

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.paywall.sub_features.benefits.data.SubscriptionBenefitsViewOutEvent
import ru.obletro.domain.subscriptions.AvailablePackageSlideType
import ru.obletro.uikit.TextSource
import unnamed.BenefitItem
import com.norraren.android.R
import timber.log.Timber
import unnamed.BenefitsState
import unnamed.ButtonState
import unnamed.navigateBack
import unnamed.ViewModelEvent as ViewEvent
import unnamed.AppDeps as VmDeps

/**
 * params supplies the slides for the initial state and the requestKey under which every click
 * result is sent.
 */
class SubscriptionBenefitsVm(
    deps: VmDeps,
    val params: RouteToSubscriptionsBenefits.Params,
) : BaseAppVm<BenefitsState, ViewEvent>(
    buildState(params),
    deps,
) {

    /**
     * Each click is logged first, and only then is its result sent back under params.requestKey
     * and the screen closed.
     */
    fun onViewEvent(event: SubscriptionBenefitsViewOutEvent) {
        // Both branches run the same three steps and differ only in the log tag and the Result
        // value. For example, CloseClicked logs "CloseClick", sends Result.Close and then
        // navigates back.
        when (event) {
            is SubscriptionBenefitsViewOutEvent.ContinueClicked -> {
                Timber.d("ContinueClick")
                sendResult(params.requestKey, RouteToSubscriptionsBenefits.Result.Continue)
                // sendResult is called directly, and only then is the navigation coroutine
                // launched through launchSafe. Both branches pass true to navigateBack.
                launchSafe { deps.router.navigateBack(true) }
            }
            is SubscriptionBenefitsViewOutEvent.CloseClicked -> {
                Timber.d("CloseClick")
                sendResult(params.requestKey, RouteToSubscriptionsBenefits.Result.Close)
                launchSafe { deps.router.navigateBack(true) }
            }
        }
    }

    /**
     * buildState lives in the companion because it is called in the superclass argument of the
     * constructor, where only params is available.
     */
    companion object {
        /**
         * AcrossDevices slides are filtered out before mapping. For example, slides
         * RealtimeUpdates, AcrossDevices, CheckIn yield two BenefitItems: the notifications icon
         * first, then the finger-touch icon.
         */
        private fun buildState(
            params: RouteToSubscriptionsBenefits.Params,
        ): BenefitsState {
            // Benefits keep the order of params.slides. An empty slide list gives an empty
            // benefits list, while the continue button is still set.
            return BenefitsState(
                benefits = params.slides
                    .asSequence()
                    .filter { it.type != AvailablePackageSlideType.AcrossDevices }
                    .map {
                        // Each remaining slide becomes one BenefitItem. Three separate when
                        // expressions on the same type pick its icon, title and description, and
                        // they stay in step only because each lists every type.
                        BenefitItem(
                            icon = when (it.type) {
                                // Icons are plain drawable ids. The title and description below
                                // are wrapped in TextSource.ResourceIdSource rather than resolved
                                // to strings here.
                                AvailablePackageSlideType.RealtimeUpdates -> R.drawable.ic_svg_notifications
                                AvailablePackageSlideType.CheckIn -> R.drawable.ic_svg_finger_touch
                                AvailablePackageSlideType.ShareWithFamily -> R.drawable.ic_svg_two_men
                                AvailablePackageSlideType.AppIcons -> R.drawable.ic_svg_app_logo_square_filled
                                AvailablePackageSlideType.Layovers -> R.drawable.ic_svg_walk_to_gate_hurry
                                AvailablePackageSlideType.FlightHistory -> R.drawable.ic_svg_infinity
                                AvailablePackageSlideType.AcrossDevices -> R.drawable.ic_svg_multi_device
                                AvailablePackageSlideType.FindMyPlane -> R.drawable.ic_svg_airplane
                                AvailablePackageSlideType.WearOS -> R.drawable.ic_svg_wear_os
                                AvailablePackageSlideType.QuickScan -> R.drawable.ic_svg_quick_scan
                                AvailablePackageSlideType.TravelDocs -> R.drawable.ic_svg_docs
                                AvailablePackageSlideType.CalendarSync -> R.drawable.ic_svg_widget_refresh
                                AvailablePackageSlideType.FlightTimeTable -> R.drawable.ic_svg_timetable
                                AvailablePackageSlideType.AiIntegration -> R.drawable.ic_svg_ai_stars
                                AvailablePackageSlideType.InFlightUpdates -> R.drawable.ic_svg_no_wifi
                            },
                            title = TextSource.ResourceIdSource(when (it.type) {
                                // Each type maps to exactly one title string. Some titles use
                                // common_ resources such as common_share_with_family and
                                // common_flight_timetable, and the rest use subscription_purchase_
                                // or quick_scan_ names.
                                AvailablePackageSlideType.RealtimeUpdates -> R.string.subscription_purchase_feature_title_updates
                                AvailablePackageSlideType.CheckIn -> R.string.subscription_purchase_feature_title_check_in
                                AvailablePackageSlideType.ShareWithFamily -> R.string.common_share_with_family
                                AvailablePackageSlideType.AppIcons -> R.string.subscription_purchase_title_app_icons
                                AvailablePackageSlideType.Layovers -> R.string.subscription_purchase_title_layovers
                                AvailablePackageSlideType.FlightHistory -> R.string.subscription_purchase_title_flight_history
                                AvailablePackageSlideType.AcrossDevices -> R.string.subscription_purchase_feature_title_across_devices
                                AvailablePackageSlideType.FindMyPlane -> R.string.common_find_my_plane
                                AvailablePackageSlideType.WearOS -> R.string.subscription_purchase_feature_title_wear_os
                                AvailablePackageSlideType.QuickScan -> R.string.quick_scan_title
                                AvailablePackageSlideType.TravelDocs -> R.string.subscription_purchase_title_travel_docs
                                AvailablePackageSlideType.CalendarSync -> R.string.subscription_purchase_feature_title_sync
                                AvailablePackageSlideType.FlightTimeTable -> R.string.common_flight_timetable
                                AvailablePackageSlideType.AiIntegration -> R.string.subscription_purchase_title_ai_integration
                                AvailablePackageSlideType.InFlightUpdates -> R.string.subscription_purchase_title_inflight_updates
                            }),
                            description = TextSource.ResourceIdSource(when (it.type) {
                                // Descriptions list the types in the same order as the icon and
                                // title lookups, so each item pairs a title and subtitle for one
                                // slide type. For example, CheckIn gives
                                // subscription_purchase_feature_title_check_in with
                                // subscription_purchase_feature_subtitle_check_in.
                                AvailablePackageSlideType.RealtimeUpdates -> R.string.subscription_purchase_feature_subtitle_updates
                                AvailablePackageSlideType.CheckIn -> R.string.subscription_purchase_feature_subtitle_check_in
                                AvailablePackageSlideType.ShareWithFamily -> R.string.subscription_purchase_subtitle_share_with_family
                                AvailablePackageSlideType.AppIcons -> R.string.subscription_purchase_feature_subtitle_app_icons
                                AvailablePackageSlideType.Layovers -> R.string.subscription_purchase_feature_subtitle_layovers
                                AvailablePackageSlideType.FlightHistory -> R.string.subscription_purchase_subtitle_flight_history
                                AvailablePackageSlideType.AcrossDevices -> R.string.subscription_purchase_feature_subtitle_across_devices
                                AvailablePackageSlideType.FindMyPlane -> R.string.subscription_purchase_feature_subtitle_find_my_plane
                                AvailablePackageSlideType.WearOS -> R.string.subscription_purchase_feature_subtitle_wear_os
                                AvailablePackageSlideType.QuickScan -> R.string.subscription_purchase_subtitle_quick_scan
                                AvailablePackageSlideType.TravelDocs -> R.string.subscription_purchase_feature_subtitle_travel_docs
                                AvailablePackageSlideType.CalendarSync -> R.string.subscription_purchase_feature_subtitle_sync
                                AvailablePackageSlideType.FlightTimeTable -> R.string.subscription_purchase_subtitle_flight_timetable
                                AvailablePackageSlideType.AiIntegration -> R.string.subscription_purchase_subtitle_ai_integration
                                // InFlightUpdates is the last type in all three lookups. Its item
                                // shows the no-wifi icon with the inflight_updates title and
                                // subtitle.
                                AvailablePackageSlideType.InFlightUpdates -> R.string.subscription_purchase_subtitle_inflight_updates
                            }),
                        )
                    }
                    .toList(),
                continueButton = ButtonState(
                    text = TextSource.ResourceIdSource(2131953371),
                    iconRes = null,
                ),
            )
        }
    }
}
