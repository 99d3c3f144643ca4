/*
 * Picks the empty or data layout from the type of the state and, while the analytics overlay is
 * loading, draws a full-screen loader over it.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import unnamed.LoadOverlayState
import unnamed.TravelDocsAction
import unnamed.TravelDocsState

/**
 * Контент экрана TravelDocs: переключение между empty/data по [TravelDocsState]
 * и лоадер поверх контента во время загрузки.
 */
@Composable
fun TravelDocsContent(
    state: TravelDocsState,
    onAction: (TravelDocsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            is TravelDocsState.Empty -> TravelDocsEmptyContent(state, onAction, modifier)
            is TravelDocsState.Data -> TravelDocsDataContent(state, onAction, modifier)
        }
        // The loader is declared after the content in the same Box, so it draws on top. The check
        // reads state.analytics rather than the Empty/Data type, so the loader can cover either
        // layout.
        if (state.analytics is LoadOverlayState.Loading) {
            AppFullScreenLoader()
        }
    }
}
