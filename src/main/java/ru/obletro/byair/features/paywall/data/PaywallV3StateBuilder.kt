package ru.obletro.byair.features.paywall.data

import android.content.res.Resources
import com.norraren.android.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import ru.obletro.byair.features.paywallv3.data.PaywallItem
import ru.obletro.domain.subscriptions.AppUserReviewInfo
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2
import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.domain.subscriptions.AvailablePackageSlideType
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo
import ru.obletro.uikit.TextSource
import unnamed.AppErrorModel
import unnamed.ButtonState
import unnamed.PaywallState

/**
 * Builds the paywall v3 screen from the loaded packages: the header, the plans, the features,
 * the rating and reviews, and the buttons (the order PaywallV3StoreUpdate, the other version's
 * store, gives).
 */
class PaywallV3StateBuilder(private val resources: Resources) {

    /** What the screen shows when the prices could not be loaded. */
    fun error(): PaywallState = PaywallState.Error(
        AppErrorModel(
            TextSource.ResourceIdSource(R.string.error_common_title),
            TextSource.ResourceIdSource(R.string.error_common_text),
            ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        )
    )

    /**
     * [selectedId] is the package the buttons buy; [timerText] the affiliate offer's countdown;
     * while [purchaseInProgress] the buttons wait, and once [isExiting] (bought) they are off and
     * the confetti falls.
     */
    fun build(
        info: AvailablePackagesListInfo,
        selectedId: String?,
        reviews: List<AppUserReviewInfo>,
        timerText: String?,
        isReferralEnabled: Boolean,
        purchaseInProgress: Boolean,
        isExiting: Boolean,
    ): PaywallState {
        val items = mutableListOf<PaywallItem>()
        items += PaywallItem.Spacer(20)
        items += PaywallItem.Header(title(info), timerText)
        items += PaywallItem.Spacer(20)
        info.packages.forEachIndexed { index, pkg ->
            items += plan(pkg, pkg.id == selectedId)
            // Gaps go only between plans, not after the last one.
            if (index != info.packages.lastIndex) items += PaywallItem.Spacer(8)
        }
        items += PaywallItem.Spacer(24)
        items += PaywallItem.Title(TextSource.ResourceIdSource(R.string.subscription_purchase_features_title))
        items += PaywallItem.Spacer(8)
        info.slides.forEach { slide ->
            val (icon, title, subtitle) = feature(slide.type)
            // Every feature opens the features' slides except AcrossDevices.
            items += PaywallItem.Benefit(
                slide,
                icon,
                TextSource.ResourceIdSource(title),
                TextSource.ResourceIdSource(subtitle),
                slide.type != AvailablePackageSlideType.AcrossDevices,
            )
        }
        items += PaywallItem.Spacer(16)
        items += PaywallItem.AppRating(TextSource.ResourceIdSource(R.string.app_rating))
        items += PaywallItem.Spacer(16)
        reviews.forEachIndexed { index, review ->
            items += PaywallItem.AppReview(review.rating, TextSource.StringSource(review.name), TextSource.ResourceIdSource(review.textId))
            if (index != reviews.lastIndex) items += PaywallItem.Spacer(12)
        }
        items += PaywallItem.Spacer(12)
        items += PaywallItem.Footer(TextSource.ResourceIdSource(R.string.subscription_purchase_description))
        items += PaywallItem.Spacer(24)
        val selected = info.packages.firstOrNull { it.id == selectedId }
        items += actions(selected, info.allowAlternativePayment, purchaseInProgress, isExiting)
        // The referral code link shows only while referrals are on.
        if (isReferralEnabled) items += PaywallItem.Placeholder
        items += PaywallItem.Spacer(16)
        items += PaywallItem.Divider
        items += PaywallItem.Spacer(24)
        return PaywallState.Data(
            items = items,
            konfetti = if (isExiting) listOf(Party(emitter = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(100))) else emptyList(),
            allowAlternativePayment = info.allowAlternativePayment,
        )
    }

    // Title priority: the affiliate offer's title, then the referral's, else the main title.
    private fun title(info: AvailablePackagesListInfo): TextSource {
        val affiliate = info.referral.affiliateInfo
        val referral = info.referral.referralInfo
        return when {
            affiliate != null -> TextSource.StringSource(affiliate.title)
            referral != null -> TextSource.StringSource(
                resources.getString(R.string.subscription_purchase_referral_title, referral.name, referral.discount)
            )
            else -> TextSource.ResourceIdSource(R.string.subscription_purchase_main_title)
        }
    }

    private fun plan(pkg: AvailablePackageInfoV2, isSelected: Boolean): PaywallItem.Plan {
        val offer = pkg.offer
        val name = if (offer is AvailablePackageInfoV2.Offer.AffiliateOffer) {
            R.string.subscription_affiliation_special_offer
        } else {
            when (pkg.type) {
                AvailablePackagePeriod.Weekly -> R.string.subscription_purchase_period_title_weekly
                AvailablePackagePeriod.Monthly -> R.string.subscription_purchase_period_title_monthly
                AvailablePackagePeriod.Annual -> R.string.subscription_purchase_period_title_anually
                AvailablePackagePeriod.Lifetime -> R.string.subscription_purchase_lifetime_title
            }
        }
        val leftPrice = when (offer) {
            is AvailablePackageInfoV2.Offer.None -> TextSource.StringSource(pkg.formattedPrice)
            is AvailablePackageInfoV2.Offer.Trial -> TextSource.ResourceIdSource(R.string.common_free)
            is AvailablePackageInfoV2.Offer.FixedPeriod -> TextSource.StringSource(offer.formattedPrice)
            is AvailablePackageInfoV2.Offer.AffiliateOffer -> TextSource.StringSource(offer.formattedPrice)
        }
        val offerName = when (offer) {
            is AvailablePackageInfoV2.Offer.None -> null
            is AvailablePackageInfoV2.Offer.Trial -> TextSource.StringSource(
                resources.getString(R.string.subscription_purchase_offer_period, days(offer.days))
            )
            is AvailablePackageInfoV2.Offer.FixedPeriod -> offer.offerName?.let { TextSource.StringSource(it.getLocalizedOrDefault(Locale.getDefault().language)) }
            is AvailablePackageInfoV2.Offer.AffiliateOffer -> offer.offerName?.let { TextSource.StringSource(it.getLocalizedOrDefault(Locale.getDefault().language)) }
        }
        // Lifetime has no slash: "/week", but "one time".
        val unit = resources.getString(
            when (pkg.type) {
                AvailablePackagePeriod.Weekly -> R.string.common_week
                AvailablePackagePeriod.Monthly -> R.string.common_month
                AvailablePackagePeriod.Annual -> R.string.subscription_purchase_period_unit_year
                AvailablePackagePeriod.Lifetime -> R.string.common_one_time
            }
        )
        return PaywallItem.Plan(
            id = pkg.id,
            isSelected = isSelected,
            offerName = offerName,
            period = pkg.type,
            badge = pkg.badge?.let { PaywallTextWrapper.ofLocalized(it) },
            name = TextSource.ResourceIdSource(name),
            leftPrice = leftPrice,
            rightText = TextSource.StringSource(if (pkg.type == AvailablePackagePeriod.Lifetime) unit else "/$unit"),
            periodLabel = PaywallTextWrapper.ofPlain(pkg.priceNoSale?.let { TextSource.StringSource(it) }),
        )
    }

    private fun actions(
        selected: AvailablePackageInfoV2?,
        allowAlternativePayment: Boolean,
        purchaseInProgress: Boolean,
        isExiting: Boolean,
    ): PaywallItem.Action2 {
        val offer = selected?.offer ?: AvailablePackageInfoV2.Offer.None
        val label = when (offer) {
            is AvailablePackageInfoV2.Offer.None -> R.string.subscription_purchase_action
            is AvailablePackageInfoV2.Offer.Trial -> R.string.subscription_purchase_action_free_trial
            else -> R.string.subscription_purchase_action_offer
        }
        val text = if (offer is AvailablePackageInfoV2.Offer.Trial) {
            TextSource.StringSource(resources.getString(R.string.subscription_cancel_anytime_trial_text, days(offer.days)))
        } else {
            TextSource.ResourceIdSource(R.string.subscription_cancel_anytime_text)
        }
        // Nothing can be bought twice: the buttons wait while a purchase runs and are off once
        // it is done, or while no plan is selected.
        val enabled = selected != null && !isExiting
        return PaywallItem.Action2(
            state = ButtonState(TextSource.ResourceIdSource(label), enabled, purchaseInProgress),
            alternativeState = if (allowAlternativePayment) {
                ButtonState(TextSource.ResourceIdSource(R.string.russian_payment_action), enabled, purchaseInProgress)
            } else {
                null
            },
            text = text,
        )
    }

    private fun days(days: Int): String = resources.getQuantityString(R.plurals.plural_days, days, days)

    // A feature's icon, title and subtitle.
    private fun feature(type: AvailablePackageSlideType): Triple<Int, Int, Int> = when (type) {
        AvailablePackageSlideType.RealtimeUpdates -> Triple(R.drawable.ic_svg_notifications, R.string.subscription_purchase_feature_title_updates, R.string.subscription_purchase_feature_subtitle_updates)
        AvailablePackageSlideType.CheckIn -> Triple(R.drawable.ic_svg_finger_touch, R.string.subscription_purchase_feature_title_check_in, R.string.subscription_purchase_feature_subtitle_check_in)
        AvailablePackageSlideType.ShareWithFamily -> Triple(R.drawable.ic_svg_two_men, R.string.common_share_with_family, R.string.subscription_purchase_subtitle_share_with_family)
        AvailablePackageSlideType.AppIcons -> Triple(R.drawable.ic_svg_app_logo_square_filled, R.string.subscription_purchase_title_app_icons, R.string.subscription_purchase_feature_subtitle_app_icons)
        AvailablePackageSlideType.Layovers -> Triple(R.drawable.ic_svg_walk_to_gate_hurry, R.string.subscription_purchase_title_layovers, R.string.subscription_purchase_feature_subtitle_layovers)
        AvailablePackageSlideType.FlightHistory -> Triple(R.drawable.ic_svg_infinity, R.string.subscription_purchase_title_flight_history, R.string.subscription_purchase_subtitle_flight_history)
        AvailablePackageSlideType.AcrossDevices -> Triple(R.drawable.ic_svg_multi_device, R.string.subscription_purchase_feature_title_across_devices, R.string.subscription_purchase_feature_subtitle_across_devices)
        AvailablePackageSlideType.FindMyPlane -> Triple(R.drawable.ic_svg_airplane, R.string.common_find_my_plane, R.string.subscription_purchase_feature_subtitle_find_my_plane)
        AvailablePackageSlideType.WearOS -> Triple(R.drawable.ic_svg_wear_os, R.string.subscription_purchase_feature_title_wear_os, R.string.subscription_purchase_feature_subtitle_wear_os)
        AvailablePackageSlideType.QuickScan -> Triple(R.drawable.ic_svg_quick_scan, R.string.quick_scan_title, R.string.subscription_purchase_subtitle_quick_scan)
        AvailablePackageSlideType.TravelDocs -> Triple(R.drawable.ic_svg_docs, R.string.subscription_purchase_title_travel_docs, R.string.subscription_purchase_feature_subtitle_travel_docs)
        AvailablePackageSlideType.CalendarSync -> Triple(R.drawable.ic_svg_widget_refresh, R.string.subscription_purchase_feature_title_sync, R.string.subscription_purchase_feature_subtitle_sync)
        AvailablePackageSlideType.FlightTimeTable -> Triple(R.drawable.ic_svg_timetable, R.string.common_flight_timetable, R.string.subscription_purchase_subtitle_flight_timetable)
        AvailablePackageSlideType.AiIntegration -> Triple(R.drawable.ic_svg_ai_stars, R.string.subscription_purchase_title_ai_integration, R.string.subscription_purchase_subtitle_ai_integration)
        AvailablePackageSlideType.InFlightUpdates -> Triple(R.drawable.ic_svg_no_wifi, R.string.subscription_purchase_title_inflight_updates, R.string.subscription_purchase_subtitle_inflight_updates)
    }
}
