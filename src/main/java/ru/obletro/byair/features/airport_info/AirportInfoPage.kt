package ru.obletro.byair.features.airport_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.airport_info.content.data.ContentLoading
import ru.obletro.byair.features.airport_info.content.data.FlightBoardEmptyInfo
import ru.obletro.byair.features.airport_info.content.data.FlightBoardInfo
import ru.obletro.byair.features.airport_info.content.data.HeaderWeatherInfo
import ru.obletro.byair.core.ui.FlightServicesCard
import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.byair.features.airport_info.ui.transport.AirportTransportItemContent
import ru.obletro.byair.features.airport_info.ui.transport.AirportTransportItemState
import ru.obletro.byair.features.airport_info.ui.delay.AirportDelayIndexTag
import ru.obletro.common_ui.airport_tip.BaseAirportTipCard
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DelayIndex
import unnamed.AirportInfoAction
import unnamed.AirportInfoState
import unnamed.AirportScreenItem
import unnamed.AirportService
import unnamed.ListHeaderText
import unnamed.ListScreenData

/**
 * The airport page of [AirportInfoScreen]'s view model: the loading block until the airport's info
 * has loaded, then the page's rows (or the error, whose button retries the load). Only the rows
 * whose content is in the build are drawn (the header's weather, time and currency, the flight board, full or empty, the services, the
 * ground transport options, the delay index, the latest tips, the sections' titles and gaps); the
 * others come in with their content.
 */
@Composable
internal fun AirportInfoScreen(vm: AirportInfoVm) {
    val state = vm.state.collectAsState().value
    when (state) {
        is ListScreenData -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.items) { item ->
                when (item) {
                    is AirportScreenItem.Weather -> HeaderWeatherInfo(item.weatherInfo, Modifier.padding(horizontal = localDimens.screenPadding))
                    is AirportScreenItem.FlightBoard -> FlightBoardInfo(item, vm::dispatch)
                    is AirportScreenItem.FlightBoardEmpty -> FlightBoardEmptyInfo(item, vm::dispatch)
                    // A transfer row opens the airport's transfers (the store offers both ways when it has
                    // two); the store has nothing for a compensation row.
                    is AirportScreenItem.Services -> FlightServicesCard(item.state, {
                        if (it is FlightServicesState.ServiceAction.Transfer) vm.dispatch(AirportInfoAction.ServiceClicked(AirportService.TRANSFER))
                    })
                    is AirportScreenItem.Transport -> Column {
                        item.items.forEach { option ->
                            AirportTransportItemContent(option as AirportTransportItemState, { vm.dispatch(AirportInfoAction.TransportClicked(it)) })
                        }
                    }
                    is AirportScreenItem.Loading -> ContentLoading(modifier = Modifier.fillMaxWidth())
                    // The delay index: its level, the share delayed and the average delay; a tap opens the delays sheet.
                    is AirportScreenItem.DelayIndex -> Column(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { vm.dispatch(AirportInfoAction.DelaysClicked()) }
                            .padding(localDimens.screenPadding),
                    ) {
                        AirportDelayIndexTag(DelayIndex(item.badge, item.type))
                        Text(text = item.text.stringText(), style = localTypography.body)
                        Text(text = item.description.stringText(), style = localTypography.bodySmall)
                    }
                    // The airport's latest tips: a vote goes to the store, which rates the tip.
                    is AirportScreenItem.MostRecentTips -> Column {
                        item.tips.forEach { tip ->
                            if (tip is AirportScreenItem.MostRecentTips.TipItem.Tip) {
                                BaseAirportTipCard(
                                    tip = tip.state,
                                    header = {},
                                    onPhotoClick = { _, _ -> },
                                    onUpvote = { vm.dispatch(AirportInfoAction.TipLiked(it)) },
                                    onDownvote = { vm.dispatch(AirportInfoAction.TipDisliked(it)) },
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = localDimens.screenPadding),
                                )
                            }
                        }
                    }
                    // A section's title, and the gap between sections.
                    is AirportScreenItem.Title -> ListHeaderText(item.text, Modifier.padding(horizontal = localDimens.screenPadding))
                    is AirportScreenItem.Spacer -> Spacer(Modifier.height(item.spaceDp.dp))
                    else -> Unit
                }
            }
        }
        is AirportInfoState.Loading -> ContentLoading(modifier = Modifier.fillMaxWidth())
        is AirportInfoState.Error -> AppError(state.error, Modifier.fillMaxSize()) { vm.dispatch(AirportInfoAction.RetryClicked()) }
    }
}
