/*
 * Shows a failed paywall load by drawing the state's error model with AppError, centered on the
 * paywall background with the theme's horizontal padding, and sends Retry when it is clicked.
 */
package ru.obletro.byair.features.paywall.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.PaywallV3Event
import unnamed.PaywallV3State
import unnamed.backgroundColor

@Composable
internal fun PaywallV3ErrorContent(
    state: PaywallV3State.Error,
    onEvent: (PaywallV3Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the size it sets, such as fillMaxSize from
    // PaywallV3Content, applies before background and padding: the background fills the whole area
    // and only the content is inset.
    Box(
        modifier = modifier
            .background(backgroundColor())
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth fills the width left inside the padding, and vertical centering comes from
        // contentAlignment.
        AppError(
            model = state.model,
            onClick = { onEvent(PaywallV3Event.Retry) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
