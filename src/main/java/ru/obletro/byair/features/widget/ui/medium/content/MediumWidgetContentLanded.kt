/*
 * Draws the medium widget for a landed flight. The whole surface opens the given intent on tap,
 * with a rounded card on top and the footer below. Inside the card, the header comes first, then a
 * bottom row whose title, colour and icon depend on the header's timeline state. For every state
 * except Diverted, that row also shows terminal and baggage chips. Diverted instead names the new
 * landing airport in the alert colour.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.R
import ru.obletro.byair.features.widget.ui.common.footer.MediumWidgetFooterContent
import ru.obletro.byair.features.widget.ui.common.header.MediumWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.small.content.WidgetIconWithText
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.FlightWidgetState
import unnamed.LocalThemeColors

/**
 * The intent is attached to the outer column, so a tap on the card or the footer starts the same
 * activity.
 */
@Composable
fun MediumWidgetContentLanded(
    landed: FlightWidgetState.Landed,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier
) {
    Column(
        modifier = modifier.fillMaxSize()
            .background(LocalThemeColors.current.palette.background)
            .clickable(actionStartActivity(intent)),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The card and the footer both use defaultWeight, so they share the column's height
        // equally.
        Column(
            modifier = GlanceModifier
                .cornerRadius(20.dp)
                .fillMaxWidth()
                .defaultWeight()
                .background(LocalThemeColors.current.palette.cardGroupedBackground)
                .padding(localDimens.cardPadding)
        ) {
            MediumWidgetHeaderContent(header = landed.header)
            // The row fills the card's space below the header, and bottom alignment keeps the
            // status and chips at the card's lower edge.
            Row(
                modifier = GlanceModifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.Bottom
            ) {
                val timeline = landed.header.state
                // These three are declared without values. Each branch of the when below must
                // assign all of them, or the code does not compile.
                val title: String
                val color: ColorProvider
                val rightIcon: Int
                when (timeline) {
                    is FlightTimelineState.Diverted -> {
                        // If the diverted airport or its iataCode is null, the unknown string
                        // fills the placeholder. Otherwise the airport's code is placed in the
                        // changed_landing text.
                        title = LocalContext.current.getString(
                            R.string.changed_landing,
                            timeline.airport?.airport?.iataCode ?: LocalContext.current
                                .getString(R.string.unknown)
                        )
                        color = ColorProvider(LocalThemeColors.current.palette.alertText)
                        rightIcon = R.drawable.ic_details
                    }

                    is FlightTimelineState.Unknown -> {
                        title = LocalContext.current.getString(R.string.widget_status_unknown)
                        color = ColorProvider(LocalThemeColors.current.palette.infoText)
                        rightIcon = R.drawable.ic_status_unknown
                    }

                    else -> {
                        title = LocalContext.current.getString(R.string.widget_landed_title)
                        color = ColorProvider(LocalThemeColors.current.palette.greenText)
                        rightIcon = R.drawable.ic_status
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint uses the same colour as the title, so icon and text always match
                    // for the chosen status.
                    Image(
                        provider = ImageProvider(rightIcon),
                        contentDescription = null,
                        modifier = GlanceModifier.size(16.dp),
                        colorFilter = ColorFilter.tint(color)
                    )
                    Spacer(modifier = GlanceModifier.width(localDimens.spacingSmall))
                    Text(
                        text = title,
                        style = widgetTypography.caption.copy(
                            color = color
                        )
                    )
                }
                // This weighted spacer takes the leftover width, pushing the chips to the row's
                // right end.
                Spacer(
                    modifier = GlanceModifier.defaultWeight()
                )
                // Only Diverted hides the chips; Unknown still shows them.
                if (timeline !is FlightTimelineState.Diverted) {
                    // A null terminal shows the unknown string, so the chip is never blank.
                    // Baggage below follows the same rule.
                    val terminalText = landed.terminal ?: LocalContext.current
                        .getString(R.string.unknown)
                    WidgetIconWithText(
                        iconRes = R.drawable.ic_terminal,
                        text = terminalText
                    )
                    Spacer(modifier = GlanceModifier.width(localDimens.spacingSmall))
                    val baggageText = landed.baggage ?: LocalContext.current
                        .getString(R.string.unknown)
                    WidgetIconWithText(
                        iconRes = R.drawable.ic_baggage,
                        text = baggageText
                    )
                }
            }
        }

        // The footer gets the same weight as the card above it, so each takes half of the widget's
        // height.
        MediumWidgetFooterContent(
            state = landed.footer,
            modifier = GlanceModifier.defaultWeight()
        )
    }
}
