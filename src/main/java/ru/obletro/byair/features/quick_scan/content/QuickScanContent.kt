package ru.obletro.byair.features.quick_scan.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanFlightCardState
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import unnamed.Notice
import unnamed.QuickScanEvent
import unnamed.QuickScanViewState
import unnamed.ScreenLoadingState
import unnamed.ServiceClose
import unnamed.ServiceContinue
import unnamed.ServiceFlightSelect
import unnamed.ServiceOptions
import unnamed.ServiceRetry
import unnamed.ServiceSelectFlight

/**
 * The quick scan screen: the toolbar with its close button, the pro banner or the flights found,
 * the button that picks a file to scan (or imports the picked flights), and the loader over all of
 * it while a file uploads or the flights are imported.
 */
@Composable
fun QuickScanContent(
    state: QuickScanViewState,
    onViewEvent: (QuickScanEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onViewEvent(ServiceClose()) }) {
                    Icon(painterResource(state.toolbarIcon), contentDescription = null)
                }
                Text(state.toolbar.title.stringText())
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(state.items) { item ->
                    when (item) {
                        // The banner offers the subscription that the scan needs.
                        is Notice -> AppProBanner(item, { onViewEvent(ServiceRetry()) }, Modifier.padding(16.dp))
                        is QuickScanFlightCardState -> FlightRow(
                            item,
                            { onViewEvent(ServiceSelectFlight(item.id)) },
                            { onViewEvent(ServiceFlightSelect(item.id)) },
                        )
                    }
                }
            }
            if (state.showSaveButton) {
                AppButtonMedium(
                    TextSource.ResourceIdSource(R.string.button_save),
                    { onViewEvent(ServiceContinue()) },
                    Modifier.fillMaxWidth().padding(16.dp),
                    enabled = state.enableSaveButton,
                )
            } else {
                AppButtonMedium(
                    TextSource.ResourceIdSource(R.string.quick_scan_select_file),
                    { onViewEvent(ServiceOptions()) },
                    Modifier.fillMaxWidth().padding(16.dp),
                )
            }
        }
        if (state.loadingState is ScreenLoadingState.Loading) {
            AppFullScreenLoader()
        }
    }
}

/**
 * A flight found: a tap picks it (or asks for its date when it has none), the date opens the date
 * picker. (The flights part's QuickScanFlightCardContent draws this card once it is built.)
 */
@Composable
private fun FlightRow(
    card: QuickScanFlightCardState,
    onClick: () -> Unit,
    onDateClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = card.selection.isChecked, onCheckedChange = { onClick() })
        Column(Modifier.weight(1f)) {
            Text(card.flightIata)
            Text("${card.from.airportIata} ${card.from.time.orEmpty()} - ${card.to.airportIata} ${card.to.time.orEmpty()}")
        }
        Text(
            card.date ?: stringResource(R.string.quick_scan_card_select_date),
            Modifier.clickable(onClick = onDateClick).padding(8.dp),
        )
    }
}
