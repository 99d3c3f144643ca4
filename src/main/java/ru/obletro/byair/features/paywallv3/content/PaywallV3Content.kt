package ru.obletro.byair.features.paywallv3.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.byair.features.my_flights_tab.subscribeToEventsFixed
import ru.obletro.byair.features.paywallv3.PaywallV3Destination

import unnamed.AppBackgroundColor
import unnamed.PaywallState
import unnamed.PaywallViewEvent

@Composable
fun PaywallV3Content(
    state: PaywallState,
    onViewEvent: (PaywallViewEvent) -> Unit,
    eventsFlow: Flow<PaywallV3Destination>,
    modifier: Modifier = Modifier
) {
    AppBottomSheet(
        onDismiss = { onViewEvent(PaywallViewEvent.Close()) },
        color = AppBackgroundColor.current(),
        modifier = modifier.statusBarsPadding(),
        isDraggable = state !is PaywallState.Loaded,
    ) { hideRequest ->
        val scrollState = rememberScrollState()
        when (state) {
            is PaywallState.Idle -> {
                PaywallV3LoadingContent(
                    modifier = Modifier.fillMaxSize()
                )
            }

            is PaywallState.Loaded -> {
                PaywallV3DataContent(
                    state = state,
                    onViewEvent = onViewEvent,
                    scrollState = scrollState,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is PaywallState.ErrorState -> {
                PaywallV3ErrorContent(
                    state = state,
                    onViewEvent = onViewEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // One subscription serves both destinations; it lives inside the sheet so it can reach
        // hideRequest and this scrollState.
        eventsFlow.subscribeToEventsFixed {
            when (it) {
                is PaywallV3Destination.PaywallV3Option -> {
                    // Closing goes through the sheet's own hide request rather than removing it at
                    // once, so it can animate out before onDismiss sends Close.
                    hideRequest()
                }

                is PaywallV3Destination.PaywallV3Alternative -> {
                    // The alternative offer is shown in the same list, so it scrolls back to the
                    // top for the user to see it.
                    scrollState.animateScrollTo(0)
                }
            }
        }
    }
}
