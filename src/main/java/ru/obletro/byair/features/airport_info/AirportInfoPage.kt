package ru.obletro.byair.features.airport_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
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
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ActionContent
import unnamed.AirportAddress
import unnamed.DelayIndex
import unnamed.AirportInfoAction
import unnamed.AirportInfoState
import unnamed.AirportScreenItem
import unnamed.AirportService
import unnamed.ListHeaderText
import unnamed.AirportInfoContentState

/**
 * The airport page of [AirportInfoScreen]'s view model: the loading block until the airport's info
 * has loaded, then, under the toolbar (the airport's code and its favourite star), the airport's name
 * and place and the page's rows (or the error, whose button retries the load): the actions row (map,
 * contacts, adding a tip), the header's weather, time and currency, the flight board, full or empty,
 * the services, the ground transport options, the delay index, the latest tips, the sections' titles
 * and gaps.
 */
@Composable
internal fun AirportInfoScreen(vm: AirportInfoVm) {
    val state = vm.state.collectAsState().value
    when (state) {
        is AirportInfoContentState -> Column(modifier = Modifier.fillMaxSize()) {
          AppToolbar(
              state = state.toolbar,
              scrollableState = null,
              elevation = 0.dp,
              actions = {
                  Image(
                      painter = painterResource(if (state.isFavorite) R.drawable.ic_svg_favorite_filled else R.drawable.ic_svg_favorite_not_filled),
                      contentDescription = null,
                      modifier = Modifier.clickable { vm.dispatch(AirportInfoAction.FavoriteClicked()) }.padding(localDimens.iconPadding),
                  )
              },
          )
          LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { AirportAddressHeader(state.header) }
            items(state.items) { item ->
                when (item) {
                    // The airport's actions: its map (the options of where to open it), its contacts and
                    // adding a tip, with the count of its tips.
                    is ActionContent -> Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = localDimens.screenPadding),
                        horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
                    ) {
                        AppButtonSmall(TextSource.ResourceIdSource(R.string.airport_info_action_map), { vm.dispatch(AirportInfoAction.MapClicked()) })
                        AppButtonSmall(TextSource.ResourceIdSource(R.string.airport_info_action_contacts), { vm.dispatch(AirportInfoAction.SocialsClicked()) })
                        AppButtonSmall(TextSource.StringSource(stringResource(R.string.airport_info_action_add_tip, item.tipsCount)), { vm.dispatch(AirportInfoAction.AddTipClicked()) })
                    }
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
        }
        is AirportInfoState.Loading -> ContentLoading(modifier = Modifier.fillMaxWidth())
        is AirportInfoState.Error -> AppError(state.error, Modifier.fillMaxSize()) { vm.dispatch(AirportInfoAction.RetryClicked()) }
    }
}

/** The airport's name over its code, city and country. */
@Composable
private fun AirportAddressHeader(header: AirportAddress) {
    Column(modifier = Modifier.fillMaxWidth().padding(localDimens.screenPadding)) {
        Text(text = header.mapIllustrationText.stringText(), style = localTypography.headline)
        val place = listOfNotNull(header.airportCode, header.city, header.country).map { it.stringText().text }.joinToString(", ")
        Text(text = place, style = localTypography.body)
    }
}
