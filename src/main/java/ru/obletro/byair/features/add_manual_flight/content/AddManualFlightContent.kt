package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.add_manual_flight.AddManualFlightIntent
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AddManualFlightEvent
import unnamed.AddManualFlightState
import unnamed.BackClickHandler
import unnamed.FlightItem
import unnamed.ManualFlightListContent
import unnamed.NoOpAction
import unnamed.appBackgroundColor

@Composable
fun AircraftItemDefault(
    aircraftItem: FlightItem.AircraftItem,
    onEvent: (AddManualFlightEvent) -> Unit
) {
    AircraftItem(aircraftItem, onEvent)
}

/**
 * Draws the given state and reports user actions through onEvent; it keeps no screen state of its
 * own beyond the list scroll position.
 */
@Composable
fun AddManualFlightContent(
    state: AddManualFlightState,
    events: Flow<AddManualFlightIntent>,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by the toolbar and the list, so the toolbar sees the list's scroll position and
    // scroll intents move the same list.
    val listState = rememberLazyListState()
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // event callback.
    val hapticFeedback = LocalHapticFeedback.current
    
    // One-off intents come from this flow rather than from state, so a scroll or haptic runs once
    // per emission and is not replayed on recomposition.
    events.subscribeToEventsFixed(
        onEvent = { event ->
            when (event) {
                is AddManualFlightIntent.ScrollToItemIntent -> {
                    // animateScrollToItem suspends until the animation ends, so this handler runs
                    // in a coroutine.
                    listState.animateScrollToItem(event.index)
                }
                is AddManualFlightIntent.LongPressIntent -> {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    )

    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar with back icon and save button
        AppToolbar(
            state.toolbarConfig,
            listState,
            16.dp,
            backNavigation = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onEvent) { BackClickHandler(onEvent, 0) },
                    iconRes = 2131231582
                )
            },
            actions = {
                SaveButton(
                    isSaveEnabled = state.isSaveEnabled,
                    onEvent = onEvent
                )
            }
        )
        
        // Rebuilt only when state or onEvent changes, so the list content always matches the
        // current state without being recreated on every recomposition.
        val content = remember(state, onEvent) {
            ManualFlightListContent(0, state, onEvent)
        }
        // Main content
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = LocalDimens.horizontalPadding)
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding(),
            state = listState,
            content = content
        )
        
        // Loading overlay
        if (state.isLoading) {
            AppFullScreenLoader()
        }
    }
}

@Composable
private fun AddManualFlightContentPreview(
    @PreviewParameter(AddManualFlightPreviewProvider::class) state: AddManualFlightState
) {
    // Wrapped in AppTheme so theme values resolve in the preview.
    AppTheme {
        AddManualFlightContent(
            state = state,
            events = emptyFlow(),
            onEvent = remember { NoOpAction(0) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
