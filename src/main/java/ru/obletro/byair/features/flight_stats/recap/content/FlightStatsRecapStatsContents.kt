package ru.obletro.byair.features.flight_stats.recap.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.byair.core.ui.AppCircleCloseButton
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.TextSource
import unnamed.ButtonState
import unnamed.RecapViewOutEvent
import unnamed.StatsItem

// The recap's screens for this version's StatsItem, in their plainest form: each screen's texts and
// numbers in a column, its "continue" button (the next screen) and a close button. The files of the
// same names in this folder and in f_flight_stats_recap draw other versions of the state.

@Composable
fun FlightStatsRecapInitialStatsContent(
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    RecapColumn(onViewEvent, modifier, ButtonState(TextSource.ResourceIdSource(R.string.common_continue))) {
        Text(TextSource.ResourceIdSource(R.string.recap_preview_title).stringText())
    }
}

@Composable
fun FlightStatsRecapVolumeStatsContent(
    state: StatsItem.VolumeStats,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    RecapColumn(onViewEvent, modifier, state.action) {
        Text(state.title.stringText())
        Text(state.text.stringText())
        state.description?.let { Text(it.stringText()) }
        Text(state.longestFlightTime.toAnnotatedString())
        Text(state.ticket.iata)
        Text(state.ticket.fromText.stringText())
        Text(state.ticket.toText.stringText())
        Text(state.ticket.date.stringText())
        Text(state.ticket.time.stringText())
    }
}

@Composable
fun FlightStatsRecapDestinationsStatsContent(
    state: StatsItem.DestinationsStats,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    RecapColumn(onViewEvent, modifier, state.action) {
        Text(state.title.stringText())
        Text(state.airports.toString())
        Text(state.countries.toString())
        Text(state.newCountries.toString())
        Text(state.worldPercent)
        Text(state.airportCodes.joinToString(" "))
    }
}

@Composable
fun FlightStatsRecapTimeStatsContent(
    state: StatsItem.TimeStats,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    RecapColumn(onViewEvent, modifier, state.action) {
        Text(state.title.stringText())
        Text(state.text.stringText())
        Text("${state.days} ${state.hours} ${state.minutes}")
        Text(state.movies.stringText())
        Text(state.month.stringText())
        Text(state.longestInTheAir.stringText())
    }
}

@Composable
fun FlightStatsRecapSummaryStatsContent(
    state: StatsItem.Summary,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    RecapColumn(onViewEvent, modifier) {
        Text(state.title.stringText())
        Text(state.text.stringText())
        Text(state.flights.toString())
        Text(state.timeInTheAir.toAnnotatedString())
        Text(state.month.stringText())
        Text(state.airports.toString())
        Text(state.countries.toString())
        Text(state.worldPercent)
    }
}

// The close button, the screen's texts, then its "continue" button where it has one (the summary,
// the last screen, has none; the opening screen's continues to the first).
@Composable
private fun RecapColumn(
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier,
    action: ButtonState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        AppCircleCloseButton(onClick = { onViewEvent(RecapViewOutEvent.Close) })
        content()
        action?.let { TextButton(onClick = { onViewEvent(RecapViewOutEvent.Next) }) { Text(it.text.stringText()) } }
    }
}
