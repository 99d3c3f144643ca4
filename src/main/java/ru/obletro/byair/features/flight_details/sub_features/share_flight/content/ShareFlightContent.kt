package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import com.norraren.android.R
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightState
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightVmActionKind
import ru.obletro.uikit.TextSource
import unnamed.ButtonState
import unnamed.ShareFlightScrollEvent

/**
 * The share screen. No file holds this version's pager of pages, so the screen shows the one page
 * whose data it has: the flight's share text, whose button hands the text to the share sheet. It
 * draws nothing until the text is built. The scroll requests are for that pager; none is drawn.
 */
@Composable
internal fun ShareFlightContent(
    state: ShareFlightState,
    shareEvents: Flow<ShareFlightScrollEvent>,
    onViewEvent: (ShareFlightVmActionKind) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val text = state.shareText ?: return@Box
        ShareFlightPlainTextPageContent(
            state = ShareFlightContainer.LiveTrackingContent.State(
                text = TextSource.StringSource(text),
                buttonState = ButtonState(TextSource.ResourceIdSource(R.string.common_share)),
            ),
            onCopyClicked = { onViewEvent(ShareFlightVmActionKind.ShareTextClicked()) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
