/*
 * Draws the medium-size widget for a flight under way. It is a tappable full-size column holding a
 * card over a footer, and the two share the height through equal defaultWeight. The card stacks a
 * padded block, a small gap and an edge-to-edge progress bar. The padded block holds the header,
 * with an "arrives in" label and the state's arrivesIn text pinned to its bottom. The bar's color
 * follows state.delayed, and its track uses the same color at 20% alpha.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.features.widget.R
import ru.obletro.byair.features.widget.ui.common.footer.MediumWidgetFooterContent
import ru.obletro.byair.features.widget.ui.common.header.MediumWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.FlightWidgetState
import unnamed.LocalColorsHelper
import unnamed.LocalThemeColors
import unnamed.textColorProvider

@Composable
fun MediumWidgetContentEnRoute(
    state: FlightWidgetState.EnRoute,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.palette.widgetBackground)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This card has no corner radius and no padding of its own, so the progress bar at its
        // bottom spans the card's full width while the text block above gets its padding
        // separately.
        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .defaultWeight()
                .background(LocalThemeColors.current.palette.cardBackground)
        ) {
            // Bottom padding is left out so the gap and progress bar follow the text directly.
            // defaultWeight gives this block all card height not taken by the gap and the bar.
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .defaultWeight()
                    .padding(
                        top = getLocalDimens().paddingMedium,
                        start = getLocalDimens().paddingMedium,
                        end = getLocalDimens().paddingMedium,
                    )
            ) {
                MediumWidgetHeaderContent(state.header)
                Spacer(GlanceModifier.defaultWeight())
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        LocalContext.current.getString(R.string.widget_arrives_in),
                        style = widgetTypography.caption.copy(
                            color = ColorProvider(LocalThemeColors.current.palette.secondaryText)
                        )
                    )
                    // The weighted spacer splits the row, keeping the label at the start and
                    // pushing arrivesIn to the end edge.
                    Spacer(GlanceModifier.defaultWeight())
                    Text(
                        text = state.arrivesIn,
                        style = widgetTypography.title
                            .copy(color = textColorProvider(LocalColorsHelper.current))
                    )
                }
            }
            Spacer(GlanceModifier.height(getLocalDimens().spacingSmall))
            // Used as the bar's height, so the 14 dp sets the bar's visible thickness.
            val progressStrokeWidth = 14.dp
            // A delayed flight shows its progress in the warning color
            val progressColor = if (state.delayed) {
                LocalThemeColors.current.palette.warning
            } else {
                LocalThemeColors.current.palette.accent
            }
            // progress goes straight to Glance, which reads it as a fraction from 0 to 1, so 0.25f
            // fills a quarter of the bar. With delayed true, both the fill and the faded track
            // take the warning color.
            LinearProgressIndicator(
                progress = state.progress,
                modifier = GlanceModifier
                    .height(progressStrokeWidth)
                    .fillMaxWidth(),
                color = ColorProvider(progressColor),
                backgroundColor = ColorProvider(progressColor.copy(alpha = 0.2f)),
            )
        }
        // The equal weight with the card gives the footer half of the outer column's height.
        MediumWidgetFooterContent(state.footer, GlanceModifier.defaultWeight())
    }
}
