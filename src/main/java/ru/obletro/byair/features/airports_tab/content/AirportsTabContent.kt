/*
 * Picks the airports tab screen from its state: loading, error or loaded data, each drawn with the
 * same caller modifier. Events use AirportsTabViewOutEvent under the AirportsTabEvent alias.
 */
package ru.obletro.byair.features.airports_tab.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import unnamed.AirportsTabViewOutEvent as AirportsTabEvent
import unnamed.AirportsTabState
import unnamed.AirportsTabStatePreviewProvider

@Composable
fun AirportsTabContent(
    state: AirportsTabState,
    onAction: (AirportsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is AirportsTabState.Loading -> {
            AirportsTabLoadingContent(
                modifier
            )
        }
        is AirportsTabState.Error -> {
            AirportsTabErrorContent(
                state = state,
                onAction = onAction,
                modifier = modifier
            )
        }
        is AirportsTabState.Content -> {
            // The loaded state is passed whole as content, and the callback is renamed onEvent for
            // that composable.
            AirportsTabDataContent(
                content = state,
                onEvent = onAction,
                modifier = modifier
            )
        }
    }
}

@Preview(heightDp = 800, widthDp = 400)
@Composable
private fun AirportsTabContentPreview(
    @PreviewParameter(AirportsTabStatePreviewProvider::class) state: AirportsTabState
) {
    // The preview draws one frame per state from the provider, with a no-op callback so taps do
    // nothing.
    AirportsTabContent(state, {})
}
