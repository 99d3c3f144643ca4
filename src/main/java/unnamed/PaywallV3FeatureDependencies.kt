package unnamed

import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute

/**
 * The dialogs the paywall v3 screen opens.
 */
interface PaywallV3FeatureDependencies {

    /** A message with one button. */
    fun buildPurchaseDialog(title: String, text: String, button: String): BaseRoute

    /** The referral code's input; the code comes back under "RequestKeyReferralCode". */
    fun buildNoticeDialog(title: String, description: String, button: String, hint: String): BaseRoute
}

/**
 * The paywall's dialogs are the app's common alert and its text input.
 */
class PaywallV3FeatureDependenciesImpl : PaywallV3FeatureDependencies {

    override fun buildPurchaseDialog(title: String, text: String, button: String): BaseRoute =
        CommonAlertRoute(CommonAlertRoute.AlertParams(title, text, button, null, null))

    override fun buildNoticeDialog(title: String, description: String, button: String, hint: String): BaseRoute =
        CommonEditNameRoute(
            CommonEditNameRoute.Params(
                title = title,
                subtitle = description,
                hint = hint,
                requestKey = "RequestKeyReferralCode",
                hasCancelButton = true,
                maxChars = CommonEditNameRoute.Params.MaxChars.UnlimitedChars(),
                mainButtonText = button,
                textType = CommonEditNameRoute.Params.TextType.RequiredText(),
            )
        )
}
