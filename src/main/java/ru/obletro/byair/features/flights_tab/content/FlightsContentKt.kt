/*
 * Draws the rows of the flights tab list with Jetpack Compose. flightsContentLazyList walks the
 * state's results and picks a private row composable for each item type, and the public show…
 * functions expose some of those rows one at a time. Rows keep no state of their own beyond
 * remembered click lambdas: each click goes to a callback, either as a FlightsTabEvent or as a
 * plain lambda from the caller. Many rows share FlightsItemCommonNewInternal, which lays out
 * leading content, title, subtitle, an optional tag and an optional divider. The placeholder rows
 * share a layout of weighted side gaps.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.common_ui.tags.NewTagContent
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DividerColorProvider
import unnamed.ModifierWrapper
import unnamed.SpacerMedium
import unnamed.TextColors
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.LottiePlaceholder
import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import unnamed.ContentSpacer
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.HorizontalSpacer
import androidx.compose.foundation.layout.FlowRow
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import unnamed.ClearButtonColor
import unnamed.ClearButtonInnerModifier
import unnamed.ClearButtonOuterModifier
import unnamed.HistoryCodeColor
import unnamed.HistoryDividerColor
import unnamed.HistoryIconTint
import unnamed.HistoryItemInnerModifier
import unnamed.IconTextSpacer
import unnamed.SearchHistoryTitleColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import ru.obletro.byair.core.ui.flight.FlightCard
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme
import unnamed.FlightsContentState
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.remember
import ru.obletro.common_ui.airline.AirlineSearchListItem
import ru.obletro.common_ui.AirlineSquareImageBig
import ru.obletro.common_ui.airport.AirportSearchListItem
import unnamed.highlightColor
import unnamed.inactiveLabelColor
import unnamed.mainTextColor
import ru.obletro.uikit.clickableNoRipple
import unnamed.placeholderIconColor as error
import unnamed.IataCodeUtils
import unnamed.themeColor

/**
 * Variant that leads with a 24 dp drawable tinted with the theme's icon colour; title, subtitle,
 * tag, divider and click all pass straight through to the shared internal row.
 */
@Composable
private fun FlightsItemCommonNew(
    title: TextSource,
    subTitle: TextSource,
    @DrawableRes iconRes: Int,
    isNew: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon is supplied as the content slot, so the shared row decides its placement and the
    // spacing that follows it.
    FlightsItemCommonNewInternal(
        title = title,
        subTitle = subTitle,
        isNew = isNew,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        content = {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.iconTint())
            )
        }
    )
}

/**
 * Variant that leads with a small airline image built from airlineLogo, which may be null and is
 * handed on as is; the "new" tag is always off here.
 */
@Composable
private fun FlightsItemCommonNew(
    title: TextSource,
    subTitle: TextSource,
    airlineLogo: String?,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // isNew is fixed to false, so an airline row never shows the tag whatever the caller's item
    // holds.
    FlightsItemCommonNewInternal(
        title = title,
        subTitle = subTitle,
        isNew = false,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        content = {
            AirlineSquareImageSmall(
                airlineIata = airlineLogo
            )
        }
    )
}

/**
 * Clickable row with a leading [content], title and subtitle, an optional "new" tag
 * and an optional divider below it.
 */
@Composable
private fun FlightsItemCommonNewInternal(
    title: TextSource,
    subTitle: TextSource,
    isNew: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The outer Column holds the clickable row and the divider as siblings, so the divider lies
    // outside the click and ripple area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The fill and click modifiers are passed through ModifierWrapper.itemRowModifier, and its
        // result is the modifier the row actually uses.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = ModifierWrapper.itemRowModifier(
                Modifier
                    .fillMaxWidth()
                    .clickableWithRipple(onClick = onClick)
            )
        ) {
            // Leading slot, such as an icon or an airline image; its width is whatever the slot
            // draws, and the theme's horizontal spacing follows it.
            content()
            Spacer(
                modifier = Modifier
                    .width(localDimens.horizontalSpacing)
            )
            // weight(1f) gives the text column all the width left after the leading slot and the
            // optional tag, so long text wraps instead of pushing the tag out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = title.stringText(),
                    style = localTypography.title,
                    color = TextColors.titleColor(),
                    textAlign = TextAlign.Start
                )
                // SpacerMedium separates the title from the subtitle, which uses the smaller
                // subtitle style and the theme colour rather than the title colour.
                SpacerMedium()
                Text(
                    text = subTitle.stringText(),
                    style = localTypography.subtitle,
                    color = ThemeColorsHelper.getThemeColor(),
                    textAlign = TextAlign.Start
                )
            }
            // The tag comes after the weighted column, so when shown it is always pinned to the
            // row's end.
            if (isNew) {
                NewTagContent()
            }
        }
        if (showDivider) {
            // Hairline of 0.5 dp, inset by the horizontal spacing on both sides; with showDivider
            // false nothing is drawn and the item is only as tall as its row.
            AppDivider(
                color = DividerColorProvider.dividerColor(),
                thickness = 0.5.dp,
                modifier = Modifier
                    .padding(horizontal = localDimens.horizontalSpacing)
                    .fillMaxWidth()
            )
        }
    }
}
/**
 * Centred empty-state block for the initial flight-code search: an animation from a raw resource,
 * a gap, and then the item's text centred under it.
 */
@Composable
private fun FlightsItemInitialFlightCode(
    data: FlightsSearchItem.InitialFlightCode,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = localDimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation resource is fixed here; only the text below it comes from the item.
        LottiePlaceholder(rawRes = R.raw.flights_animation)
        ContentSpacer()
        Text(
            text = data.textPart1.stringText(),
            style = localTypography.body,
            color = ThemeColorsHelper.getThemeColor(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown when no free searches remain: fixed title and description strings, a ghost-style upgrade
 * button and a report-issue button, each button sending its own event through onEvent.
 */
@Composable
private fun FlightsItemNoFreeSearch(
    data: FlightsSearchItem.NoFreeSearchLeft,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.height(localDimens.sectionSpacing),
        )
        Text(
            text = stringResource(id = R.string.flights_tab_no_search_free_title),
            textAlign = TextAlign.Center,
            style = localTypography.title,
            color = TextColors.titleColor(),
        )
        HorizontalSpacer()
        Text(
            text = stringResource(id = R.string.flights_tab_no_search_free_description),
            textAlign = TextAlign.Center,
            style = localTypography.subtitle,
            color = ThemeColorsHelper.getThemeColor(),
        )
        HorizontalSpacer()
        // The button label comes from the item, but the click ignores the action's other data and
        // always sends SubscriptionInfoClicked. The ghost colours are copied with only the enabled
        // text colour replaced by the brand primary colour.
        AppButtonSmall(
            text = data.upgradeAction.text,
            onClick = {
                onEvent(FlightsTabEvent.SubscriptionInfoClicked)
            },
            theme = ghostAppButtonTheme(
                ghostUiButtonColors().copy(
                    enabledTextColor = SolidColor(localColors.brand.primary),
                ),
            ),
        )
        Spacer(
            modifier = Modifier.height(localDimens.sectionSpacing),
        )
        // Separated from the upgrade button by a section gap, fills the width, and sends
        // OnReportIssueClick.
        ReportIssueButton(
            onClick = {
                onEvent(FlightsTabEvent.OnReportIssueClick)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Loading skeleton with one 21 dp bar and three 120 dp blocks, reserving 21 + 3 × 120 = 381 dp
 * plus the spacer gaps.
 */
@Composable
private fun FlightsItemResultsPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(21.dp))
        ContentSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
        HorizontalSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
        HorizontalSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
    }
}

/**
 * Return-flight row built on the shared row with no divider; showNyl drives the tag, and the icon
 * is the given drawable turned by 180 degrees.
 */
@Composable
private fun FlightsItemReturnFlight(
    date: TextSource,
    duration: TextSource,
    @DrawableRes iconRes: Int,
    showNyl: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // graphicsLayer rotation only turns what is drawn, so the icon keeps its 24 dp layout box and
    // the text stays where it would be unrotated.
    FlightsItemCommonNewInternal(
        title = date,
        subTitle = duration,
        showDivider = false,
        isNew = showNyl,
        onClick = onClick,
        modifier = modifier,
        content = {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer { rotationZ = 180f },
                colorFilter = ColorFilter.tint(ThemeColors.iconTint),
            )
        },
    )
}
/**
 * Search-history section: a header row with a title and a clear action, a section gap, and then
 * one clickable row per saved search, each followed by a divider.
 */
@Composable
private fun FlightsItemSearchHistory(
    searchHistory: FlightsSearchItem.SearchHistory,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is padded only at the start and has no weight, so it keeps its natural
            // width and the clear action takes the rest.
            Text(
                text = stringResource(id = R.string.flights_screen_search_history),
                modifier = Modifier
                    .padding(start = localDimens.horizontalPadding),
                style = localTypography.sectionTitle,
                color = SearchHistoryTitleColor.color()
            )
            // The clear action sends ClearSearchHistory. Its weight(1f) claims all the width the
            // title leaves, and the click is added after the outer helper but before the inner
            // one.
            Text(
                text = stringResource(id = R.string.flights_screen_search_history_clear),
                // The weighted modifier goes to the helper, which yields the end padding
                modifier = ClearButtonInnerModifier.applyTo(
                    ClearButtonOuterModifier.applyTo(
                        Modifier.weight(1f).padding(end = localDimens.horizontalPadding)
                    ).clickableWithRipple { onEvent(FlightsTabEvent.ClearSearchHistory) }
                ),
                style = localTypography.action,
                color = ClearButtonColor.color()
            )
        }
        // The section gap sits between the header and the first history row, and is drawn even
        // when the list is empty.
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows keep the list's own order; an empty list leaves only the header and gap. A
            // divider follows every row, the last one included, and a click sends
            // OpenSearchHistoryItem carrying the clicked entry itself.
            searchHistory.items
                .forEach { info ->
                    FlightsItemSearchResultHistoryInfo(
                        info = info,
                        onClick = { onEvent(FlightsTabEvent.OpenSearchHistoryItem(info)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    AppDivider(
                        modifier = Modifier
                            .padding(horizontal = localDimens.horizontalPadding)
                            .fillMaxWidth(),
                        color = HistoryDividerColor.color(),
                        thickness = 0.5.dp
                    )
                }
        }
    }
}

/**
 * One history row: a landing-plane icon, then a main line and a smaller secondary line, both
 * chosen by the entry's kind.
 */
@Composable
private fun FlightsItemSearchResultHistoryInfo(
    info: FlightsSearchResultHistoryInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Main line: a flight-code entry shows the airline and flight codes merged by IataCodeUtils,
    // while an airport entry shows the two airport codes in a FlowRow so they can wrap. Neither
    // when has an else branch, so these two kinds cover every FlightsSearchResultHistoryInfo.
    val onContent: @Composable () -> Unit = when (info) {
        is FlightsSearchResultHistoryInfo.ByFlightCode -> {
            {
                Text(
                    text = IataCodeUtils.mergeToIataCode(info.airlineCode, info.flightCode),
                    color = HistoryCodeColor.color(),
                    style = localTypography.itemTitle
                )
            }
        }

        is FlightsSearchResultHistoryInfo.ByAirports -> {
            {
                FlowRow(itemVerticalAlignment = Alignment.CenterVertically) {
                    FlightsItemSearchResultHistoryInfoAirports(info)
                }
            }
        }
    }
    // Secondary line: the airline name for a flight-code entry, or for an airport entry the codes
    // again as one plain string, e.g. departure AAA and arrival BBB give "AAA - BBB".
    val airlineName = when (info) {
        is FlightsSearchResultHistoryInfo.ByFlightCode -> info.airlineName
        is FlightsSearchResultHistoryInfo.ByAirports -> "${info.departureAirport.iataCode} - ${info.arrivalAirport.iataCode}"
    }

    // The caller's modifier gets the click first and is then passed through
    // HistoryItemInnerModifier, whose result is the row's final modifier.
    Row(
        modifier = HistoryItemInnerModifier.applyTo(
            modifier.clickableWithRipple(onClick = onClick)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The same landing-plane drawable is used for both entry kinds, tinted with the history
        // icon colour.
        Image(
            painter = painterResource(id = R.drawable.ic_plane_landing),
            contentDescription = null,
            colorFilter = ColorFilter.tint(HistoryIconTint.color())
        )
        // IconTextSpacer.place puts the gap between the icon and the text column and is given a
        // bare Modifier.
        IconTextSpacer.place(Modifier)
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            onContent()
            Spacer(modifier = Modifier.height(localDimens.textSpacing))
            // The secondary line is separated from the main line by the theme's text spacing and
            // drawn in the secondary text colour in caption style.
            Text(
                text = airlineName,
                color = localColors.text.secondary,
                style = localTypography.caption
            )
        }
    }
}

/**
 * Draws the departure code, a " - " separator and the arrival code as three texts with the same
 * colour and style, so inside a FlowRow they can break between parts. The cast throws
 * ClassCastException for anything other than ByAirports; the caller shown passes only ByAirports
 * entries.
 */
@Composable
private fun FlightsItemSearchResultHistoryInfoAirports(info: FlightsSearchResultHistoryInfo) {
    (info as FlightsSearchResultHistoryInfo.ByAirports).run {
        Text(
            text = departureAirport.iataCode,
            color = HistoryCodeColor.color(),
            style = localTypography.itemTitle
        )
        Text(
            text = " - ",
            color = HistoryCodeColor.color(),
            style = localTypography.itemTitle
        )
        Text(
            text = arrivalAirport.iataCode,
            color = HistoryCodeColor.color(),
            style = localTypography.itemTitle
        )
    }
}
// Route row of a history entry searched by airports: "departure city -> arrival city".
@Composable
private fun FlowRowScope.showAirportsRoute(info: FlightsSearchResultHistoryInfo) {
    // Cast as a statement: after it, info is smart-cast to ByAirports, and any other kind throws
    // ClassCastException before anything is drawn.
    info as FlightsSearchResultHistoryInfo.ByAirports
    Text(
        text = info.departureAirport.cityName,
        color = mainTextColor(),
        style = localTypography.title,
    )
    // A 12 dp arrow with extra-small horizontal padding, tinted with the same main text colour as
    // the city names around it.
    Image(
        painter = painterResource(ru.obletro.byair.resources.R.drawable.ic_route_arrow),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = localDimens.spaceXs)
            .size(12.dp),
        colorFilter = ColorFilter.tint(mainTextColor()),
    )
    Text(
        text = info.arrivalAirport.cityName,
        color = mainTextColor(),
        style = localTypography.title,
    )
}

/**
 * Start-aligned caption that heads a block of results, inset by the screen's horizontal padding.
 */
@Composable
private fun FlightsResultHeader(
    header: FlightsSearchItem.FlightsResultHeader,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = localDimens.screenHorizontalPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = header.text.stringText(),
            color = localColors.palette.textSecondary,
            style = localTypography.body,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Airline suggestion row; the airline name is resolved to a plain string during composition and
 * sent, together with the whole suggestion, in AirlineSuggestionClick.
 */
@Composable
private fun FlightsSuggestionAirline(
    suggestion: FlightsSearchItem.SuggestionAirline,
    onClick: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val airlineName = suggestion.state.name.text.stringText().text
    // The click lambda is remembered with onClick, the name and the suggestion as keys, so it is
    // rebuilt only when one of them changes. Both arguments the list item passes to it are
    // ignored.
    AirlineSearchListItem(
        state = suggestion.state,
        onClick = remember(onClick, airlineName, suggestion) {
            { _, _ -> onClick(FlightsTabEvent.AirlineSuggestionClick(airlineName, suggestion)) }
        },
        modifier = modifier,
    )
}

/**
 * Airport suggestion row drawn by the shared airport list item, with the item's state passed
 * unchanged.
 */
@Composable
private fun FlightsSuggestionAirport(
    suggestion: FlightsSearchItem.SuggestionAirport,
    onClick: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only onClick is a key here, which is enough because the lambda sends the airport handed over
    // by the list item's callback rather than a captured value.
    AirportSearchListItem(
        item = suggestion.state,
        onItemClick = remember(onClick) {
            { airport -> onClick(FlightsTabEvent.AirportSuggestionClick(airport)) }
        },
        modifier = modifier,
    )
}

/**
 * Flight suggestion row: a big airline image, highlighted text and description, and an
 * inactive-airline label when needed. The three strings are resolved during composition and sent
 * with the suggestion in FlightSuggestionClick.
 */
@Composable
private fun FlightsSuggestionFlight(
    suggestion: FlightsSearchItem.SuggestionFlight,
    onClick: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val flightNumber = suggestion.flightNumber.stringText().text
    val airlineIata = suggestion.airlineIata.stringText().text
    val airlineName = suggestion.airlineName.stringText().text
    // clickableWithRipple comes before padding, so the click and ripple also cover the padded
    // margin, not only the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(
                onClick = remember(onClick, flightNumber, airlineIata, airlineName, suggestion) {
                    {
                        onClick(
                            FlightsTabEvent.FlightSuggestionClick(
                                flightNumber,
                                airlineIata,
                                airlineName,
                                suggestion,
                            )
                        )
                    }
                }
            )
            .padding(
                horizontal = localDimens.screenHorizontalPadding,
                vertical = localDimens.itemVerticalPadding
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is keyed by the suggestion's airlineSquareImage value, not by the resolved
            // airlineIata string used in the event.
            AirlineSquareImageBig(
                airlineIata = suggestion.airlineSquareImage,
            )
            Spacer(Modifier.width(localDimens.spaceM))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // toAnnotatedString gets the same style the Text uses and the highlight colour,
                // and returns the annotated text drawn here.
                Text(
                    text = suggestion.text.toAnnotatedString(
                        localTypography.subtitle,
                        highlightColor()
                    ),
                    color = mainTextColor(),
                    style = localTypography.subtitle,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = suggestion.description.toAnnotatedString(
                        localTypography.caption,
                        highlightColor()
                    ),
                    color = localColors.palette.textSecondary,
                    style = localTypography.caption,
                    textAlign = TextAlign.Start,
                )
            }
            // Only when the airline is inactive: a spacer and a label after the weighted text
            // column, so the label sits at the row's end.
            if (!suggestion.isAirlineActive) {
                Spacer(
                    modifier = Modifier.width(localDimens.spaceM)
                )
                Text(
                    text = stringResource(ru.obletro.byair.resources.R.string.search_off_airlines_text),
                    color = inactiveLabelColor(),
                    style = localTypography.label,
                )
            }
        }
    }
}
/**
 * This and the show… functions after it are public entry points that forward to private rows with
 * the default modifier, so single items can be drawn without the lazy-list dispatcher.
 */
@Composable
fun showResultHeaderItem(item: FlightsSearchItem.FlightsResultHeader) {
    FlightsResultHeader(item)
}

@Composable
fun showSuggestionAirlineItem(item: FlightsSearchItem.SuggestionAirline, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionAirline(item, onEvent)
}

@Composable
fun showSuggestionAirportItem(item: FlightsSearchItem.SuggestionAirport, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionAirport(item, onEvent)
}

@Composable
fun showSuggestionFlightItem(item: FlightsSearchItem.SuggestionFlight, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsSuggestionFlight(item, onEvent)
}

@Composable
fun showSuggestionHeaderItem(item: FlightsSearchItem.SuggestionHeader) {
    FlightsSuggestionHeader(item)
}

@Composable
fun showWarningViewItem(item: FlightsSearchItem.WarningView, onEvent: (FlightsTabEvent) -> Unit) {
    FlightsWarningView(item, onEvent)
}

@Composable
fun showPlaceholderByFlightCodeItem(item: FlightsSearchItem.PlaceholderItemSearchByFlightCode, onEvent: (FlightsTabEvent) -> Unit) {
    PlaceholderItemSearchByFlightCode(item, onEvent)
}

@Composable
fun showPlaceholderByRouteItem(item: FlightsSearchItem.PlaceholderItemSearchByRoute, onEvent: (FlightsTabEvent) -> Unit) {
    PlaceholderItemSearchByRoute(item, onEvent)
}

@Composable
fun showPlaceholderTextWithIconItem(item: FlightsSearchItem.PlaceholderItemTextWithIcon) {
    PlaceholderItemTextWithIcon(item)
}

/**
 * Route-search prompt: a clickable inner row between two weighted gaps. With
 * flightItemPaddingWeight 0.12 the weights are 0.12, 0.76 and 0.12, summing to 1, so the content
 * gets 76% of the width and each side gets 12%.
 */
@Composable
private fun PlaceholderItemSearchByRoute(
    item: FlightsSearchItem.PlaceholderItemSearchByRoute,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        // The click sits only on the inner row, so taps in the side gaps do nothing;
        // clickableNoRipple sends SearchByRouteClick without a ripple.
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2))
                .clickableNoRipple {
                    onEvent(FlightsTabEvent.SearchByRouteClick)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 16 dp leading icon tinted with the colour imported under the name error, followed
            // by a fixed 8 dp gap.
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.res_7f0804c4),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.textPart1.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.body,
            )
            // A weight(1f) spacer takes whatever the icon and text leave, pushing the chevron to
            // the inner row's end.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

/**
 * Same 12/76/12 layout without click handling or chevron; the icon resource comes from the item
 * instead of being fixed.
 */
@Composable
private fun PlaceholderItemTextWithIcon(
    item: FlightsSearchItem.PlaceholderItemTextWithIcon,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(item.icon),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.text.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.body,
            )
        }
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

/**
 * Scan prompt with the route prompt's layout and spacing; a tap on the inner row sends
 * ScanBoardingPassClick.
 */
@Composable
private fun ScanPlaceholderItem(
    item: FlightsSearchItem.ScanPlaceholderItem,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
        // Here too the side gaps stay outside the click target, and the inner row takes 76% of the
        // width.
        Row(
            modifier = Modifier
                .weight(1 * (1 - flightItemPaddingWeight * 2))
                .clickableNoRipple {
                    onEvent(FlightsTabEvent.ScanBoardingPassClick)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.res_7f0804c3),
                colorFilter = ColorFilter.tint(error),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.textPart1.stringText(),
                color = themeColor,
                textAlign = TextAlign.Start,
                style = localTypography.body,
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        Spacer(
            modifier = Modifier
                .weight(1 * flightItemPaddingWeight)
        )
    }
}

// Weight of each side gap around a placeholder row's content.
private const val flightItemPaddingWeight = 0.12f

/**
 * The rows of the flights tab list, one per item of the state's results, each drawn by its type.
 * onItemEvent is the stable callback the rows' clicks go through; onEvent is the caller's own.
 */
internal fun LazyListScope.flightsContentLazyList(
    state: FlightsContentState,
    onItemEvent: (FlightsTabEvent) -> Unit,
    onEvent: (FlightsTabEvent) -> Unit,
) {
    // One lazy item per entry of state.results, in list order, with each type mapped to its row
    // and every click sent through onItemEvent. Positional arguments follow the row signatures:
    // for AddManualFlight and ImportFlights the item's isNew drives the tag, with divider off and
    // on respectively; FrequentRoute has the tag off and the divider on; FrequentAirline's true is
    // showDivider; and ReturnFlight's false is showNyl, so that row never shows the tag. Flight
    // cards use animateItem, so their position changes are animated.
    items(state.results) { item ->
        when (item) {
            is FlightsSearchItem.Separator -> ReportIssueButton(
                onClick = { onItemEvent(FlightsTabEvent.OnReportIssueClick) },
                modifier = Modifier.padding(horizontal = localDimens.horizontalPadding).fillMaxWidth(),
            )
            is FlightsSearchItem.AddManualFlight -> FlightsItemCommonNew(
                item.text, item.description, item.iconRes, item.isNew, false,
                onClick = { onItemEvent(FlightsTabEvent.OnAddManualFlightClicked) },
            )
            is FlightsSearchItem.FrequentAirline -> FlightsItemCommonNew(
                item.text, item.description, item.airlineSquareImage, true,
                onClick = { onItemEvent(FlightsTabEvent.FrequentAirlineClick(item)) },
            )
            is FlightsSearchItem.FrequentRoute -> FlightsItemCommonNew(
                item.text, item.description, item.iconRes, false, true,
                onClick = { onItemEvent(FlightsTabEvent.FrequentRouteClick) },
            )
            is FlightsSearchItem.ReturnFlight -> FlightsItemReturnFlight(
                item.text, item.description, item.iconRes, false,
                onClick = { onItemEvent(FlightsTabEvent.ReturnFlightClick) },
            )
            is FlightsSearchItem.AddManualFlightButton ->
                FlightsItemAddManualFlightButton(item, onItemEvent, Modifier.fillMaxWidth())
            is FlightsSearchItem.AutoScanEmailUpsell ->
                FlightsItemAutoScanEmailUpsell(item, onItemEvent, Modifier.fillMaxWidth())
            is FlightsSearchItem.ImportFlights -> FlightsItemCommonNew(
                item.text, item.description, item.iconRes, item.isNew, true,
                onClick = { onItemEvent(FlightsTabEvent.ImportFlightsClick) },
            )
            is FlightsSearchItem.SmallTitle -> Text(
                text = item.text.stringText(),
                modifier = Modifier.padding(start = localDimens.horizontalPadding),
                color = ThemeColorsHelper.getThemeColor(),
                style = localTypography.caption,
            )
            is FlightsSearchItem.SearchFilters -> FlightsSearchFilters(
                item, onItemEvent, Modifier.padding(horizontal = localDimens.horizontalPadding).fillMaxWidth(),
            )
            is FlightsSearchItem.Divider ->
                FlightsItemResultsPlaceholder(Modifier.padding(horizontal = localDimens.horizontalPadding))
            is FlightsSearchItem.NoFreeSearchLeft -> FlightsItemNoFreeSearch(
                item, onItemEvent, Modifier.padding(horizontal = localDimens.horizontalPadding).fillMaxWidth(),
            )
            is FlightsSearchItem.Loader -> Box(modifier = Modifier.fillMaxWidth()) {
                // The box fills the width so that Alignment.Center can place the medium loader in
                // the middle of the row.
                AppLoader(Modifier.align(Alignment.Center), mediumAppLoaderTheme())
            }
            is FlightsSearchItem.Spacer -> Spacer(Modifier.height(item.spaceDp.dp))
            is FlightsSearchItem.SearchHistory -> FlightsItemSearchHistory(item, onItemEvent)
            is FlightsSearchItem.InitialFlightCode -> FlightsItemInitialFlightCode(item)
            is FlightsSearchItem.EmptyResults -> FlightsEmptyResults(item)
            is FlightsSearchItem.WarningView -> FlightsWarningView(item, onItemEvent)
            is FlightsSearchItem.HintPlaceholder -> FlightsHintPlaceholder(item)
            is FlightsSearchItem.SuggestionAirline -> FlightsSuggestionAirline(item, onItemEvent)
            is FlightsSearchItem.SuggestionAirport -> FlightsSuggestionAirport(item, onItemEvent)
            is FlightsSearchItem.SuggestionFlight -> FlightsSuggestionFlight(item, onItemEvent)
            is FlightsSearchItem.SuggestionHeader -> FlightsSuggestionHeader(item)
            is FlightsSearchItem.EmptySpace -> AppDivider(
                color = highlightColor(),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth().padding(horizontal = localDimens.horizontalPadding),
            )
            is FlightsSearchItem.Flight -> FlightCard(
                state = item.state,
                onClick = { onItemEvent(FlightsTabEvent.FlightClick(item.flightId, item.codeshareId)) },
                modifier = Modifier.animateItem().fillMaxWidth().padding(horizontal = localDimens.horizontalPadding),
            )
            is FlightsSearchItem.EmptyFlightResultsTitle -> EmptyFlightResultsTitle(item)
            is FlightsSearchItem.PlaceholderItemSearchByFlightCode -> PlaceholderItemSearchByFlightCode(item, onItemEvent)
            is FlightsSearchItem.PlaceholderItemSearchByRoute -> PlaceholderItemSearchByRoute(item, onItemEvent)
            is FlightsSearchItem.PlaceholderItemTextWithIcon -> PlaceholderItemTextWithIcon(item)
            is FlightsSearchItem.ScanPlaceholderItem -> ScanPlaceholderItem(item, onItemEvent)
            is FlightsSearchItem.FlightsResultHeader -> FlightsResultHeader(item)
        }
    }
}
