/*
 * Renders the paywall inside a bottom sheet whose body switches on the state between loading,
 * error and data content. Dismissing the sheet sends Close to onEvent. One-off effects from the
 * events flow are handled inside the sheet body: they either scroll the data content back to the
 * top or close the sheet through the onClose the sheet hands its content.
 */
package ru.obletro.byair.features.paywall.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.paywall.PaywallEffect
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import unnamed.PaywallV3Event
import unnamed.PaywallV3State
import unnamed.backgroundColor

@Composable
internal fun PaywallV3Content(
    state: PaywallV3State,
    onEvent: (PaywallV3Event) -> Unit,
    events: Flow<PaywallEffect>,
    modifier: Modifier = Modifier,
) {
    // The sheet scrolls by itself only for loading and error, because for data the scrolling goes
    // through the scrollState handed to PaywallV3DataContent.
    AppBottomSheet(
        onDismissRequest = { onEvent(PaywallV3Event.Close) },
        backgroundColor = backgroundColor(),
        modifier = modifier.statusBarsPadding(),
        scrollable = state !is PaywallV3State.Data,
    ) { onClose ->
        val scrollState = rememberScrollState()
        // scrollState is remembered before this branch, so it exists whatever the state is and the
        // effect handler below can always reach it.
        when (state) {
            is PaywallV3State.Loading -> PaywallV3LoadingContent(
                modifier = Modifier.fillMaxSize(),
            )
            is PaywallV3State.Error -> PaywallV3ErrorContent(
                state = state,
                onEvent = onEvent,
                modifier = Modifier.fillMaxSize(),
            )
            is PaywallV3State.Data -> PaywallV3DataContent(
                state = state,
                onEvent = onEvent,
                scrollState = scrollState,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Effects are handled inside the sheet content so that Dismiss can call the sheet's own
        // onClose, while ScrollToTop animates the shared scrollState to offset 0.
        events.subscribeToEventsFixed {
            when (it) {
                is PaywallEffect.ScrollToTop -> scrollState.animateScrollTo(0)
                is PaywallEffect.Dismiss -> onClose()
            }
        }
    }
}
