/*
 * Renders a bottom sheet that lists baggage prices grouped by sales channel.
 * BaggagePriceDetailsContent wraps the sheet and turns its dismissal into a Close action, then
 * hands the details to DialogContent. DialogContent draws the drag handle and title, then one
 * PriceSectionContent per section in list order. Each section picks its badge text and colours
 * from its channel and shows a PriceItemRow for every item. The composables only read the passed
 * details and keep no state of their own.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.byair.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AppBottomSheetThemes
import unnamed.ArrangementHelper
import unnamed.BaggagePriceDetails
import unnamed.BaggagePriceDetailsAction
import unnamed.HorizontalSpacer
import unnamed.PriceChannelType
import unnamed.TextColors
import unnamed.ThemeColorsHelper

@Composable
internal fun BaggagePriceDetailsContent(
    details: BaggagePriceDetails,
    onAction: (BaggagePriceDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The first lambda sends BaggagePriceDetailsAction.Close through onAction, so the caller, not
    // this sheet, decides what closing does.
    AppBottomSheet(
        { onAction(BaggagePriceDetailsAction.Close) },
        AppBottomSheetThemes.backgroundColor(),
        modifier
    ) {
        // Only the details reach the inner content, so no action can be sent from inside the sheet
        // body.
        DialogContent(details)
    }
}

@Composable
private fun DialogContent(
    details: BaggagePriceDetails,
    modifier: Modifier = Modifier
) {
    // navigationBarsPadding keeps the last section above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalSpacer()

        BottomSheetDrag(
            Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.padding(top = getLocalDimens().contentPadding))

        Text(
            text = details.title.stringText(),
            style = getLocalTypography().title,
            color = TextColors.primary(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.padding(top = getLocalDimens().blockSpacing))

        // Sections are separated by contentPadding and inset by the same amount horizontally,
        // matching the gap above the title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getLocalDimens().contentPadding),
            verticalArrangement = Arrangement.spacedBy(getLocalDimens().contentPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty sections list leaves this column empty, so the title sits directly over the
            // bottom spacer.
            details.sections.forEach { section ->
                PriceSectionContent(section = section)
            }
        }

        Spacer(Modifier.padding(top = getLocalDimens().blockSpacing))
    }
}

@Composable
private fun PriceSectionContent(
    section: BaggagePriceDetails.PriceSection,
    modifier: Modifier = Modifier
) {
    // As an expression, this when must cover every channel value, so a new channel type needs its
    // own branch here. Each branch returns the badge text, a text colour and that same colour at
    // getComponentAlpha() as the badge fill.
    val (badgeTitle, badgeTextColor, badgeBackground) = when (section.channel) {
        PriceChannelType.AIR_CASH_DESK -> Triple(
            TextSource.ResourceIdSource(R.string.fd_boarding_rules_price_channel_air_cash_desk),
            getLocalColors().accents.primary,
            getLocalColors().accents.primary.copy(alpha = getComponentAlpha())
        )

        PriceChannelType.AIRLINE -> Triple(
            TextSource.ResourceIdSource(R.string.fd_boarding_rules_price_channel_airline),
            getLocalColors().accents.secondary,
            getLocalColors().accents.secondary.copy(alpha = getComponentAlpha())
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getLocalDimens().smallSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        ChannelBadgeView(
            source = badgeTitle,
            textColor = badgeTextColor,
            backgroundColor = badgeBackground
        )

        // Items use ArrangementHelper.itemSpacing(), while the badge is set off from them by
        // smallSpacing.
        Column(
            verticalArrangement = ArrangementHelper.itemSpacing(),
            horizontalAlignment = Alignment.Start
        ) {
            section.items.forEach { item ->
                PriceItemRow(item = item)
            }
        }
    }
}

@Composable
private fun ChannelBadgeView(
    source: TextSource,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // background comes before padding, so the filled shape also covers the padded area around the
    // text.
    Box(
        modifier =
            modifier
                .background(
                    color = backgroundColor,
                    shape = getLocalShapes().small
                ).padding(
                    horizontal = getLocalDimens().smallSpacing,
                    vertical = getLocalDimens().extraSmallSpacing
                ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = source.stringText(),
            style = getLocalTypography().label,
            color = textColor
        )
    }
}

@Composable
private fun PriceItemRow(
    item: BaggagePriceDetails.PriceItem,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the price to the right edge and leaves the label and description grouped
    // at the left.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = ArrangementHelper.itemSpacing(),
            verticalAlignment = Alignment.Top
        ) {
            // A null label is skipped entirely, so the description then starts the row with no
            // extra gap.
            if (item.label != null) {
                Text(
                    text = item.label,
                    style = getLocalTypography().body,
                    color = TextColors.primary()
                )
            }

            // The description uses ThemeColorsHelper.getThemeColor() rather than the primary text
            // colour, which sets it apart from the label and the price.
            Text(
                text = item.description,
                style = getLocalTypography().body,
                color = ThemeColorsHelper.getThemeColor()
            )
        }

        // The price uses the label style, the same one as the channel badge text.
        Text(
            text = item.price,
            style = getLocalTypography().label,
            color = TextColors.primary()
        )
    }
}
