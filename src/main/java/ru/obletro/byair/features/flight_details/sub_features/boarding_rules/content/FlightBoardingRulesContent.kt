/*
 * Renders a baggage rules screen from a view state: a toolbar with a back icon above a lazy list,
 * where each entry is sent by its BaggageSectionItem subtype to one private composable. Every user
 * action (back, filter chip, bag type chip, tip type chip, price button) becomes a
 * FlightBoardingRulesViewEvent passed to the single onEvent callback. Apart from the list's scroll
 * state, nothing here holds state. The toolbar and the list share one LazyListState, and all
 * colors, sizes, shapes and text styles come from the theme locals.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.domain.flights.BaggageStatus
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.BaggageSectionItem
import unnamed.FlightBoardingRulesViewState as FlightBoardingRulesState
import unnamed.FlightBoardingRulesViewEvent
import unnamed.TipGradientEnd
import unnamed.TipGradientStart
import unnamed.baggageTypeIcon
import unnamed.tipTypeIcon

@Composable
fun FlightBoardingRulesContent(
    state: FlightBoardingRulesState,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Status bar padding sits on the outer Column, so the toolbar starts below the status bar. The
    // list pads for the navigation bar on its own.
    Column(
        modifier = modifier
            .background(localColors.background.primary)
            .statusBarsPadding(),
    ) {
        // The same remembered state is handed to AppToolbar as scrollableState and to LazyColumn
        // as its state. This shared state is the only link between the toolbar and the list's
        // scroll position.
        val listState = rememberLazyListState()

        AppToolbar(
            state = state.toolbar,
            scrollableState = listState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(FlightBoardingRulesViewEvent.OnBackClick) },
                    icon = 2131231582,
                )
            }
        )

        // Column measures its children in order, so fillMaxSize here takes only the height left
        // below the toolbar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            state = listState,
        ) {
            // No key is given, so entries are identified by position. Chip rows span the full
            // width, and cards get spacingL padding on both sides. Any subtype not listed falls to
            // else and emits nothing.
            items(state.items) { item ->
                when (item) {
                    is BaggageSectionItem.FilterChips -> FilterChipsContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    is BaggageSectionItem.BaggageTypeChips -> BagTypeChipsContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    is BaggageSectionItem.TipTypeChips -> TipTypeChipsContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    is BaggageSectionItem.TipCard -> TipCardContent(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = localDimens.spacingL),
                    )

                    is BaggageSectionItem.BaggageCard -> BaggageCardContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = localDimens.spacingL),
                    )

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun FilterChipsContent(
    item: BaggageSectionItem.FilterChips,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clicked value is forwarded unchanged inside OnFilterClick. This row uses
    // myFlightsTabAppFiltersListTheme with the default rendering. The bag type and tip type rows
    // keep the default theme but supply their own renderer.
    AppFiltersList(
        item.state,
        { onEvent(FlightBoardingRulesViewEvent.OnFilterClick(it)) },
        modifier,
        theme = myFlightsTabAppFiltersListTheme(),
    )
}

@Composable
private fun BagTypeChipsContent(
    item: BaggageSectionItem.BaggageTypeChips,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The renderer draws an untinted icon from baggageTypeIcon(type) followed by the chip text.
    // The selected flag picks between the theme's selected and unselected text styles, while the
    // color comes from AppFiltersList.
    AppFiltersList(
        item.state,
        { onEvent(FlightBoardingRulesViewEvent.OnBagTypeClick(it)) },
        modifier,
        renderer = { selected, color, text, theme, type ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(baggageTypeIcon(type)),
                    contentDescription = null,
                )
                Text(
                    text = text.stringText(),
                    color = color,
                    style = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle,
                )
            }
        },
    )
}

@Composable
private fun TipTypeChipsContent(
    item: BaggageSectionItem.TipTypeChips,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same layout as the bag type row, except that the icon comes from tipTypeIcon and clicks
    // become OnTipTypeClick.
    AppFiltersList(
        item.state,
        { onEvent(FlightBoardingRulesViewEvent.OnTipTypeClick(it)) },
        modifier,
        renderer = { selected, color, text, theme, type ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(tipTypeIcon(type)),
                    contentDescription = null,
                )
                Text(
                    text = text.stringText(),
                    color = color,
                    style = if (selected) theme.selectedTextStyle else theme.unselectedTextStyle,
                )
            }
        },
    )
}

@Composable
private fun TipCardContent(
    item: BaggageSectionItem.TipCard,
    modifier: Modifier = Modifier,
) {
    // The gradient paints only the source caption text. The small icon beside it is tinted with
    // TipGradientStart alone, because ColorFilter.tint takes a single color.
    val brush = Brush.linearGradient(listOf(TipGradientStart, TipGradientEnd))
    // The background comes before the padding in the chain, so the card shape covers the padded
    // area too.
    Column(
        modifier = modifier
            .background(localColors.background.card, localShapes.card)
            .padding(localDimens.cardPadding),
        verticalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(localDimens.spacingXxs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and the type label share brand.secondary, so the header reads as one
            // colored unit.
            Image(
                painter = painterResource(tipTypeIcon(item.type)),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(localColors.brand.secondary),
            )
            Text(
                text = item.typeLabel.stringText(),
                color = localColors.brand.secondary,
                style = localTypography.labelLarge,
            )
        }
        Text(
            text = item.description,
            color = localColors.text.primary,
            style = localTypography.bodyMedium,
        )
        // Label, followed by the tip's source when there is one
        val sourceText = buildString {
            // For a source "S" the text is the label, then " • ", then "S". Only null is checked,
            // so an empty source still adds the separator.
            append(stringResource(2131953484))
            if (item.source != null) {
                append(" \u2022 ")
                append(item.source)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(localDimens.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(2131231505),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(TipGradientStart),
            )
            // The caption style is copied with the brush and no color is passed, so the gradient
            // fills the glyphs.
            Text(
                text = sourceText,
                style = localTypography.caption.copy(brush = brush),
            )
        }
    }
}

@Composable
private fun BaggageCardContent(
    item: BaggageSectionItem.BaggageCard,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top to bottom: icon and fare name, a spacingL gap, status, optional notes, optional price
    // button, a sectionSpacing gap, then the info rows.
    Column(
        modifier = modifier
            .background(localColors.background.card, localShapes.card)
            .padding(localDimens.cardPadding),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(baggageTypeIcon(item.type)),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(localColors.icon.primary),
            )
            Text(
                text = item.fareName,
                color = localColors.text.primary,
                style = localTypography.titleSmall,
            )
        }
        Spacer(Modifier.height(localDimens.spacingL))
        BaggageStatusContent(item.status)
        // The spacingS spacer lives inside the same check as the notes, so a null note leaves no
        // extra gap.
        if (item.notes != null) {
            Spacer(Modifier.height(localDimens.spacingS))
            Text(
                text = item.notes,
                color = localColors.text.secondary,
                style = localTypography.caption,
            )
        }
        // The spacer and the button appear only together. item.id goes into the event, so the
        // handler can tell which card's button was tapped.
        if (item.priceButtonText != null) {
            Spacer(Modifier.height(localDimens.spacingM))
            BaggagePriceButton(
                price = item.priceButtonText,
                baggageId = item.id,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.height(localDimens.sectionSpacing))
        Column(
            verticalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
        ) {
            // Rows render in list order. An empty infoItems leaves only the sectionSpacing gap
            // above.
            for (row in item.infoItems) {
                BaggageInfoRow(row.iconRes, row.text)
            }
        }
    }
}

@Composable
private fun BaggagePriceButton(
    price: String,
    baggageId: Long,
    onEvent: (FlightBoardingRulesViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters here. clip before background gives the fill its button shape.
    // clickableWithRipple after clip keeps the ripple inside that shape. Padding after the click
    // modifier makes the whole padded area tappable. The fill is brand.primary at
    // getComponentAlpha, while the text and icon use full brand.primary.
    Row(
        modifier = modifier
            .clip(localShapes.button)
            .background(localColors.brand.primary.copy(alpha = getComponentAlpha()))
            .clickableWithRipple(
                onClick = { onEvent(FlightBoardingRulesViewEvent.OnBaggagePriceClick(baggageId)) },
            )
            .padding(vertical = localDimens.spacingXs)
            .padding(start = localDimens.spacingL, end = localDimens.spacingXs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpaceBetween pushes the price text to the start and the icon to the end of the
        // full-width row.
        Text(
            text = price,
            color = localColors.brand.primary,
            style = localTypography.button,
        )
        Image(
            painter = painterResource(2131231538),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(localColors.brand.primary),
        )
    }
}

@Composable
private fun BaggageStatusContent(
    status: BaggageStatus,
    modifier: Modifier = Modifier,
) {
    // This when has no else branch, so it must cover every BaggageStatus value to compile. The
    // chosen color tints both the icon and the text below.
    val (textRes, color) = when (status) {
        BaggageStatus.Included -> 2131951850 to localColors.status.success
        BaggageStatus.Purchasable -> 2131951851 to localColors.status.warning
        BaggageStatus.NotAvailable -> 2131951851 to localColors.brand.primary
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A second when picks the icon per status. A new status value has to be added here and in
        // the text and color when above.
        Image(
            painter = painterResource(
                when (status) {
                    BaggageStatus.Included -> 2131231578
                    BaggageStatus.Purchasable -> 2131231580
                    BaggageStatus.NotAvailable -> 2131231580
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Text(
            text = stringResource(textRes),
            color = color,
            style = localTypography.labelMedium,
        )
    }
}

@Composable
private fun BaggageInfoRow(
    iconRes: Int,
    text: String,
) {
    // The icon resource comes from the state item rather than being chosen here. It is drawn at
    // 20.dp and tinted icon.secondary, while the text uses text.primary.
    Row(
        horizontalArrangement = Arrangement.spacedBy(localDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(localColors.icon.secondary),
        )
        Text(
            text = text,
            color = localColors.text.primary,
            style = localTypography.bodyMedium,
        )
    }
}
