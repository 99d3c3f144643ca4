/*
 * Top-level travel-docs screen. It picks the empty or the data layout by the subtype of the view
 * state and passes onViewEvent through unchanged. Both layouts sit in one Box, so a loader
 * composed after them draws on top.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import unnamed.ScreenLoadingState as LoadingState
import unnamed.TravelDocsViewState
import unnamed.TravelDocsViewEvent

@Composable
internal fun TravelDocsContent(
    state: TravelDocsViewState,
    onViewEvent: (TravelDocsViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Empty and Data are the two branches handled here, and each layout receives the same
        // onViewEvent, so its events reach the caller directly.
        when (state) {
            is TravelDocsViewState.Empty -> TravelDocsEmptyContent(
                state,
                onViewEvent,
                modifier
            )
            is TravelDocsViewState.Data -> TravelDocsDataContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }
        // Full-screen loader is drawn over the content while loading
        if (state.loadingState is LoadingState.Loading) {
            AppFullScreenLoader()
        }
    }
}
