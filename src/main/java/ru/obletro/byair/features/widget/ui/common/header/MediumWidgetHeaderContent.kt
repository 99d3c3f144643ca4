/*
 * Renders the medium widget's header as one row: the airline image, the flight code, then one of
 * two status views, and an optional flights toggle. For the Unknown, Diverted, Landed and EnRoute
 * timeline states, it shows a time whose text and color come from the same status type the footer
 * uses. For every other timeline state, it shows a camera icon followed by the destination city
 * name in the secondary text color. No child in the row is weighted, so everything packs from the
 * start.
 */
package ru.obletro.byair.features.widget.ui.common.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.R
import ru.obletro.byair.features.widget.ui.common.footer.FooterState as FooterStatus
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.HeaderAlertColor
import unnamed.HeaderNeutralColor
import unnamed.LocalThemeColors
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderState as WidgetHeader

/**
 * Every value shown is read from the header state; the composable keeps no state of its own.
 */
@Composable
internal fun MediumWidgetHeaderContent(
    header: WidgetHeader,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WidgetHeaderImage(header.airlineImage)
        Spacer(modifier = GlanceModifier.width(localDimens.spacingMedium))
        Text(
            text = header.flightIata,
            style = widgetTypography.headerTitle.copy(
                color = ColorProvider(
                    color = LocalThemeColors.current.palette.textPrimary
                )
            )
        )
        Spacer(modifier = GlanceModifier.width(localDimens.spacingSmall))
        // Only these four timeline states show the time. Any other state takes the else branch and
        // shows the camera icon with the city name.
        if (header.state is FlightTimelineState.Unknown
            || header.state is FlightTimelineState.Diverted
            || header.state is FlightTimelineState.Landed
            || header.state is FlightTimelineState.EnRoute
        ) {
            val status = header.time
            // Unlike the footer, an Empty status gives an empty string here, so the text is still
            // composed but shows nothing.
            val text = when (status) {
                is FooterStatus.Empty -> ""
                is FooterStatus.Delayed -> status.value
                is FooterStatus.Neutral -> status.value
                is FooterStatus.OnTime -> status.value
            }
            // Delayed uses the header alert color and OnTime uses the theme accent; Empty and
            // Neutral both use the header neutral color.
            val color = when (status) {
                is FooterStatus.Empty -> HeaderNeutralColor
                is FooterStatus.Delayed -> HeaderAlertColor
                is FooterStatus.Neutral -> HeaderNeutralColor
                is FooterStatus.OnTime -> LocalThemeColors.current.palette.accent
            }
            Text(
                text = text,
                style = widgetTypography.headerStatus.copy(
                    color = ColorProvider(color)
                )
            )
        } else {
            Image(
                provider = ImageProvider(R.drawable.ic_camera),
                contentDescription = null,
                modifier = GlanceModifier.size(14.dp),
                colorFilter = ColorFilter.tint(
                    colorProvider = ColorProvider(
                        color = LocalThemeColors.current.palette.textSecondary
                    )
                )
            )
            // The gap between the camera icon and the city name is this spacingSmall spacer plus
            // the text's own spacingExtraSmall start padding.
            Spacer(modifier = GlanceModifier.width(localDimens.spacingSmall))
            Text(
                text = header.toCityName,
                modifier = GlanceModifier.padding(start = localDimens.spacingExtraSmall),
                style = widgetTypography.headerStatus.copy(
                    color = ColorProvider(
                        color = LocalThemeColors.current.palette.textSecondary
                    )
                )
            )
        }
        // The toggle is drawn only when show is true. Because nothing before it is weighted, it
        // comes right after the status content rather than at the row's right edge.
        if (header.flightsToggle.show) {
            WidgetFlightToggle(header.flightsToggle)
        }
    }
}
