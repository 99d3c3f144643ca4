package unnamed

import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo

/**
 * The paywall v3 store's news, handled once each by PaywallV3Vm.
 */
sealed interface PaywallV3OutEvent {

    /** The alternative payment's page. */
    class OpenUrl(val url: String) : PaywallV3OutEvent

    /** The features' slides, opened at [count]. */
    class OpenBenefits(val count: Int, val slides: List<AvailablePackageSlideInfo>) : PaywallV3OutEvent

    class ShowMessage(val text: String?) : PaywallV3OutEvent

    class ShowReferralCodeInput : PaywallV3OutEvent

    /** The code entered was not valid: it is asked for again. */
    class ShowReferralCodeInputAgain : PaywallV3OutEvent

    /** The offer changed: the content scrolls back to its top. */
    class SendContentAction : PaywallV3OutEvent

    /** Closes the paywall; with [flag] the sheet hides first. */
    class Close(val flag: Boolean) : PaywallV3OutEvent

    class ShowError(val error: Throwable) : PaywallV3OutEvent

    class OpenPrivacyPolicy : PaywallV3OutEvent

    class PurchaseFailed(val error: Throwable) : PaywallV3OutEvent
}
