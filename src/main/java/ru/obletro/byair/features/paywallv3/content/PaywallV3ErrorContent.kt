/*
 * Draws the error state as a centred error block with horizontal padding on the app background.
 * Its retry action sends TryAgain through onViewEvent.
 */
package ru.obletro.byair.features.paywallv3.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AppBackgroundColor
import unnamed.PaywallState
import unnamed.PaywallV3ViewEvent as PaywallViewEvent

@Composable
fun PaywallV3ErrorContent(
    state: PaywallState.Error,
    onViewEvent: (PaywallViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .padding(horizontal = LocalDimens.current.security),
        contentAlignment = Alignment.Center
    ) {
        // The error from the state is passed to AppError unchanged. The trailing lambda is the
        // retry callback.
        AppError(
            state.error,
            modifier = Modifier.fillMaxWidth()
        ) {
            onViewEvent(PaywallViewEvent.TryAgain)
        }
    }
}
