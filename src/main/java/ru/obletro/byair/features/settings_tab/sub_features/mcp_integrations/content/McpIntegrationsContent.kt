/*
 * Chooses the screen body from the state's type: loading, error or data. Each body gets the action
 * callback and the same modifier, extended with a background, system-bar insets and full size.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.McpIntegrationsAction
import unnamed.McpIntegrationsState
import unnamed.backgroundColor

@Composable
fun McpIntegrationsContent(
    modifier: Modifier,
    state: McpIntegrationsState,
    onAction: (McpIntegrationsAction) -> Unit
) {
    // Background comes before the inset paddings, so the color also paints behind the status and
    // navigation bars while the content stays inside them.
    val contentModifier = modifier
        .background(color = backgroundColor())
        .statusBarsPadding()
        .navigationBarsPadding()

    // fillMaxSize is added after the insets, so each body fills only the space left between the
    // bars.
    when (state) {
        is McpIntegrationsState.LoadingState -> McpIntegrationsLoadingContent(
            modifier = contentModifier.fillMaxSize(),
            state = state,
            onAction = onAction
        )

        is McpIntegrationsState.ErrorState -> McpIntegrationsErrorContent(
            modifier = contentModifier.fillMaxSize(),
            state = state,
            onAction = onAction
        )

        is McpIntegrationsState.DataState -> McpIntegrationsDataContent(
            modifier = contentModifier.fillMaxSize(),
            state = state,
            onAction = onAction
        )
    }
}
