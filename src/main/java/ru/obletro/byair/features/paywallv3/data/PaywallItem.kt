package ru.obletro.byair.features.paywallv3.data

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import ru.obletro.byair.features.paywall.data.PaywallTextWrapper
import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo
import ru.obletro.uikit.TextSource
import unnamed.ButtonState

/**
 * The paywall v3 screen's rows, top to bottom, as PaywallV3DataContent draws them.
 */
@Stable
sealed interface PaywallItem {

    /** A gap of [spaceDp] dp. */
    data class Spacer(val spaceDp: Int) : PaywallItem

    /** The pro tag and title; a running offer's countdown replaces the subtitle. */
    data class Header(val title: TextSource, val timerText: String?) : PaywallItem

    /** A package to buy; [id] is the package's, and [isSelected] marks the one the buttons buy. */
    data class Plan(
        val id: String,
        val isSelected: Boolean,
        val offerName: TextSource?,
        val period: AvailablePackagePeriod,
        val badge: PaywallTextWrapper?,
        val name: TextSource,
        val leftPrice: TextSource,
        val rightText: TextSource,
        val periodLabel: PaywallTextWrapper,
    ) : PaywallItem

    /** A section title. */
    data class Title(val text: TextSource) : PaywallItem

    /** One of the subscription's features; a clickable one opens the features' slides at it. */
    data class Benefit(
        val slide: AvailablePackageSlideInfo,
        @DrawableRes val icon: Int,
        val title: TextSource,
        val text: TextSource,
        val isClickable: Boolean,
    ) : PaywallItem

    /** The app's rating in the store. */
    data class AppRating(val rating: TextSource) : PaywallItem

    /** A user's review. */
    data class AppReview(val stars: Float, val name: TextSource, val text: TextSource) : PaywallItem

    /** The buy button, the alternative payment's button when there is one, and the terms below. */
    data class Action2(
        val state: ButtonState,
        val alternativeState: ButtonState?,
        val text: TextSource,
    ) : PaywallItem

    /** The small print at the end. */
    data class Footer(val text: TextSource) : PaywallItem

    /** The restore purchases link. */
    object Placeholder : PaywallItem

    /** The terms link. */
    object Divider : PaywallItem
}
