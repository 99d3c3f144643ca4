package ru.obletro.byair.features.quick_scan.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanFlightCardContent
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
                        // A tap picks the flight (or asks for its date when it has none), the date strip opens the picker.
                        is QuickScanFlightCardState -> QuickScanFlightCardContent(
                            item,
                            { onViewEvent(ServiceSelectFlight(it)) },
                            { onViewEvent(ServiceFlightSelect(it)) },
                            Modifier.fillMaxWidth(),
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
