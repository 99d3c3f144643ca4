/*
 * Builds the small widget for a landed flight as a column: the header, a flexible gap, a status
 * row, optional terminal and baggage chips, a divider and the footer. The whole column is
 * clickable and starts the activity from the given intent. The status text, icon and tint are
 * chosen from the header's timeline state, and the same choice decides whether the chips appear.
 * WidgetIconWithText draws each chip as a rounded label with an optional tinted icon.
 */
package ru.obletro.byair.features.widget.ui.small.content

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Image
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.norraren.android.R
import ru.obletro.byair.features.widget.ui.common.footer.SmallWidgetFooterContent
import ru.obletro.byair.features.widget.ui.common.header.SmallWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.FlightWidgetState
import unnamed.LocalThemeColors
import unnamed.SheetColors

@Composable
fun SmallWidgetContentLanded(
    state: FlightWidgetState.Landed,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.palette.widgetBackground)
            .padding(localDimens.widgetPadding)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SmallWidgetHeaderContent(state.header)
        // defaultWeight takes whatever height the other children leave, so the header stays at the
        // top and the rest sits against the bottom padding.
        Spacer(modifier = GlanceModifier.defaultWeight())
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These three are declared without values and every when branch assigns all of them,
            // which the compiler enforces, so any new branch has to set each one.
            val text: String
            val iconRes: Int
            val tint: ColorProvider
            // Reading airport inside the Diverted branch relies on the is check smart-casting
            // state.header.state, which works only while that property is a stable val.
            when (state.header.state) {
                is FlightTimelineState.Unknown -> {
                    text = LocalContext.current.getString(R.string.plane_not_found)
                    tint = ColorProvider(LocalThemeColors.current.palette.unknownStatus)
                    iconRes = R.drawable.ic_svg_attention_regular
                }

                is FlightTimelineState.Diverted -> {
                    // The diverted text fills plane_diverted with the destination's IATA code; if
                    // airport or its nested airport is null, the localized unknown string fills
                    // the slot instead.
                    text = LocalContext.current.getString(
                        R.string.plane_diverted,
                        state.header.state.airport?.airport?.iataCode
                            ?: LocalContext.current.getString(R.string.unknown)
                    )
                    tint = ColorProvider(LocalThemeColors.current.palette.divertedStatus)
                    iconRes = R.drawable.ic_svg_diverted_regular
                }

                else -> {
                    text = LocalContext.current.getString(R.string.plane_landed)
                    tint = ColorProvider(LocalThemeColors.current.palette.landedStatus)
                    iconRes = R.drawable.ic_svg_found_regular
                }
            }

            // One tint colours both this icon, through a colour filter, and the status text, so
            // the two always match.
            Image(
                provider = ImageProvider(iconRes),
                contentDescription = null,
                modifier = GlanceModifier.size(18.dp),
                colorFilter = ColorFilter.tint(tint)
            )

            Spacer(modifier = GlanceModifier.width(localDimens.smallSpacing))

            Text(
                text = text,
                style = widgetTypography.statusText.copy(
                    color = tint
                )
            )
        }

        // For diverted flights the chips and the spacer before them are skipped, so the divider
        // follows the status row directly.
        if (state.header.state !is FlightTimelineState.Diverted) {
            Spacer(modifier = GlanceModifier.height(localDimens.widgetSpacing))
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                WidgetIconWithText(
                    iconRes = R.drawable.ic_svg_airport_regular,
                    text = state.terminal ?: LocalContext.current.getString(R.string.unknown)
                )

                Spacer(modifier = GlanceModifier.width(localDimens.smallSpacing))

                WidgetIconWithText(
                    iconRes = R.drawable.ic_svg_baggage_regular,
                    text = state.baggage ?: LocalContext.current.getString(R.string.unknown)
                )
            }
        }

        Spacer(modifier = GlanceModifier.height(localDimens.widgetSpacing))

        // The divider drawable is stretched to the full width of the column between two equal
        // widgetSpacing gaps.
        Image(
            provider = ImageProvider(resId = R.drawable.ic_svg_widget_divider),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxWidth()
        )

        Spacer(modifier = GlanceModifier.height(localDimens.widgetSpacing))

        SmallWidgetFooterContent(state.footer)
    }
}

/**
 * Draws a chip sized to its content, with the chip background, 8 dp rounded corners and
 * smallSpacing padding on every side.
 */
@Composable
fun WidgetIconWithText(
    @DrawableRes iconRes: Int?,
    text: String,
    modifier: GlanceModifier = GlanceModifier
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(SheetColors.chipBackground)
            .cornerRadius(8.dp)
            .padding(localDimens.smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes, neither the icon nor the spacer after it is drawn, and the chip
        // shows only its label.
        iconRes?.let {
            // chipIcon must define a colour, because the !! throws a NullPointerException when
            // that colour is null.
            Image(
                provider = ImageProvider(iconRes),
                contentDescription = null,
                modifier = GlanceModifier.size(16.dp),
                colorFilter = ColorFilter.tint(widgetTypography.chipIcon.color!!)
            )

            Spacer(modifier = GlanceModifier.width(localDimens.iconSpacing))
        }

        // The label keeps the chipLabel typography but replaces its colour with
        // SheetColors.chipTextColor.
        Text(
            text = text,
            style = widgetTypography.chipLabel.copy(
                color = ColorProvider(SheetColors.chipTextColor)
            )
        )
    }
}
