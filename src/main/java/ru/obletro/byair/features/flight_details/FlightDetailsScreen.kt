package ru.obletro.byair.features.flight_details

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_details.content.FlightDetailsItemContent
import ru.obletro.byair.features.flight_details.content.FlightDetailsErrorContent
import ru.obletro.byair.features.flight_details.content.FlightDetailsLoadingContent
import ru.obletro.byair.features.flight_details.content.FlightDetailsRowsMapper
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsDataFooterContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.AppBackgroundColor
import unnamed.DisplayFormatter
import unnamed.DateFormatHelper
import unnamed.DurationFormatter
import unnamed.FlightDetailsEvent
import unnamed.FlightDetailsViewState
import unnamed.FormatBundle
import unnamed.NumberFormatter
import unnamed.FlightDetailsRowsState

/**
 * Entry point for the flight page; it binds the view model to a Koin scope keyed by the screen id
 * and draws the page's state: the loading skeleton, the error block whose retry the view model
 * takes, or the read flight's rows.
 */
@Composable
fun FlightDetailsScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = id,
        vmClass = FlightDetailsVm::class,
        parameters = { parametersOf(bundle, id) },
    ) { vm ->
        val resources = LocalContext.current.resources
        val formatter = koinInject<DisplayFormatter>()
        val rowsMapper = remember(resources, formatter) {
            FlightDetailsRowsMapper(
                resources,
                FormatBundle(NumberFormatter(), DateFormatHelper(formatter), DurationFormatter(formatter)),
            )
        }
        when (val state = vm.state.collectAsState().value) {
            is FlightDetailsViewState.Loading -> FlightDetailsLoadingContent(Modifier.fillMaxSize())
            is FlightDetailsViewState.Failed -> FlightDetailsErrorContent(state, vm::handleViewEvent, Modifier.fillMaxSize())
            // This version's list content is in no file (FlightDetailsDataContent draws another
            // version's state), so the rows the read flight maps to are listed here.
            is FlightDetailsViewState.Data -> FlightDetailsRows(
                remember(state) { rowsMapper.map(state.flight, state.isSubscribing) },
                vm::handleViewEvent,
                Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * The read flight's rows, each drawn by the list content's row renderer, with the footer (its
 * follow button) over the list's bottom where the flight has one.
 */
@Composable
private fun FlightDetailsRows(
    content: FlightDetailsRowsState.Data,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val onEventState = rememberUpdatedState(onEvent)
    val row = FlightDetailsItemContent(
        content.items, onEvent, content, onEventState,
    )
    Box(modifier = modifier.background(AppBackgroundColor.color()).statusBarsPadding()) {
        var footerHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // The list's bottom padding is the footer's measured height, so its last rows scroll clear
        // of the footer.
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = footerHeight)) {
            items(content.items.size) { index -> row.invoke(this, index) }
        }
        content.footer?.let { footer ->
            FlightDetailsDataFooterContent(
                footer,
                onEvent,
                Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { footerHeight = with(density) { it.height.toDp() } },
            )
        }
    }
}
