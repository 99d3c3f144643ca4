/*
 * Shows the paywall in a bottom sheet and picks a loading, data or error body from the state.
 * Dismissing the sheet sends a Close view event. The body also listens to destination events: an
 * option event hides the sheet, and an alternative event scrolls back to the top.
 */
package ru.obletro.byair.features.paywallv3.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.paywallv3.PaywallV3Destination

import unnamed.AppBackgroundColor
import unnamed.PaywallState
import unnamed.PaywallV3ViewEvent as PaywallViewEvent

@Composable
fun PaywallV3Content(
    state: PaywallState,
    onViewEvent: (PaywallViewEvent) -> Unit,
    eventsFlow: Flow<PaywallV3Destination>,
    modifier: Modifier = Modifier
) {
    // Sheet gestures are turned off only while the Data state is shown, so dragging works in the
    // Idle and Error states.
    AppBottomSheet(
        onDismiss = { onViewEvent(PaywallViewEvent.Close()) },
        color = AppBackgroundColor(),
        modifier = modifier.statusBarsPadding(),
        gesturesEnabled = state !is PaywallState.Data,
    ) { hideRequest ->
        val scrollState = rememberScrollState()
        // Only the data body receives scrollState. It is remembered outside this when block so the
        // event handler below can use the same instance.
        when (state) {
            is PaywallState.Idle -> {
                PaywallV3LoadingContent(
                    modifier = Modifier.fillMaxSize()
                )
            }

            is PaywallState.Data -> {
                PaywallV3DataContent(
                    state = state,
                    onViewEvent = onViewEvent,
                    scrollState = scrollState,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is PaywallState.Error -> {
                PaywallV3ErrorContent(
                    state = state,
                    onViewEvent = onViewEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // The subscription sits inside the sheet content so it can reach hideRequest and
        // scrollState. Scrolling to 0 only moves content while the data body is shown.
        eventsFlow.subscribeToEventsFixed {
            when (it) {
                is PaywallV3Destination.PaywallV3Option -> {
                    hideRequest()
                }

                is PaywallV3Destination.PaywallV3Alternative -> {
                    scrollState.animateScrollTo(0)
                }
            }
        }
    }
}
