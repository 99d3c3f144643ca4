package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import com.norraren.android.R
import ru.obletro.uikit.components.loader.AppLoader
import unnamed.RequestResult
import unnamed.ShareFlowEvent
import unnamed.SheetColors
import unnamed.UserFlightStatsFullShareState
import unnamed.UserFlightStatsFullShareViewOutEvent

/**
 * The full stats share screen's content: the loader while the stats load, the error text when they
 * could not be loaded, else the period cards with their toolbar, filters and buttons.
 */
@Composable
fun UserFlightStatsFullShareContent(
    state: UserFlightStatsFullShareState,
    isDark: Boolean,
    isFlipped: Boolean,
    eventsFlow: SharedFlow<*>,
    onEvent: (UserFlightStatsFullShareViewOutEvent) -> Unit,
    onShare: () -> Unit,
    onIsFlippedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val content = state.content(LocalContext.current.resources)
    if (content != null) {
        val events = remember(eventsFlow) { eventsFlow.filterIsInstance<ShareFlowEvent>() }
        UserFlightStatsFullShareDataContent(
            content,
            isDark,
            isFlipped,
            events,
            onEvent,
            onShare,
            onIsFlippedChanged,
            modifier,
        )
    } else {
        Box(
            modifier = modifier.background(if (isDark) SheetColors.dark else SheetColors.light),
            contentAlignment = Alignment.Center,
        ) {
            if (state.stats is RequestResult.Failure) {
                Text(
                    text = stringResource(R.string.error_common_text),
                    color = if (isDark) SheetColors.light else SheetColors.darkContent,
                )
            } else {
                AppLoader()
            }
        }
    }
}
