/*
 * Draws RevenueCat's CustomerCenter inside a Material 3 theme that follows the system dark mode
 * setting, and turns its dismissal into a Dismiss event. A preview renders it at a fixed size with
 * a no-op callback.
 */
package ru.obletro.byair.features.subscription_info.content

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenter

import unnamed.SubscriptionInfoPreviewProvider
import unnamed.SubscriptionInfoState
import ru.obletro.byair.features.subscription_info.data.SubscriptionInfoViewOutEvent

@Composable
fun SubscriptionInfoContent(
    onViewEvent: (SubscriptionInfoViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
    ) {
        // The dismiss lambda is rebuilt only when onViewEvent changes, so a stable callback from
        // the screen keeps CustomerCenter's onDismiss stable too.
        CustomerCenter(
            modifier = modifier,
            onDismiss = remember(onViewEvent) { { onViewEvent(SubscriptionInfoViewOutEvent.Dismiss) } }
        )
    }
}

@Preview(
    heightDp = 800,
    widthDp = 400
)
@Composable
private fun SubscriptionInfoContentPreview(
    @PreviewParameter(
        SubscriptionInfoPreviewProvider::class
    ) state: SubscriptionInfoState
) {
    // The remembered empty lambda ignores every event in the preview.
    SubscriptionInfoContent(onViewEvent = remember { {} })
}
