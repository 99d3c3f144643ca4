package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The one state the subscription info screen has, for its preview.
 */
class SubscriptionInfoPreviewProvider : PreviewParameterProvider<SubscriptionInfoState> {
    override val values: Sequence<SubscriptionInfoState> = sequenceOf(SubscriptionInfoState())
}
