/*
 * Renders the small widget footer as two stacked rows, one for the origin and one for the
 * destination, each built by the same private row composable. Each row shows a tinted circle icon,
 * the airport code, and a time pushed to the right edge. The time's text and color both come from
 * the part's status value. The airport code is struck through when the part reports an airport
 * change.
 */
package ru.obletro.byair.features.widget.ui.common.footer

import androidx.compose.runtime.Composable
import ru.obletro.byair.features.widget.ui.common.footer.FooterState as FooterStatus
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.unit.ColorProvider
import com.norraren.android.R
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.FooterAlertColor
import unnamed.FooterNeutralColor
import unnamed.WidgetFooterState as FooterPartData
import unnamed.MediumWidgetFooterState as FooterState
import unnamed.LocalThemeColors
import unnamed.footerTextColor

/**
 * Takes a footer state whose from and to parts are drawn in that order, separated by a small
 * vertical gap.
 */
@Composable
internal fun SmallWidgetFooterContent(
    state: FooterState,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column is the row's only child, so it stretches across the full width and
        // each inner row can right-align its time.
        Column(modifier = GlanceModifier.defaultWeight()) {
            WidgetFooterPartContent(state.from)
            Spacer(modifier = GlanceModifier.height(localDimens.spacingSmall))
            WidgetFooterPartContent(state.to)
        }
    }
}

/**
 * Draws one footer row from a single part; the same code serves both origin and destination, and
 * only the icon depends on which one it is.
 */
@Composable
private fun WidgetFooterPartContent(data: FooterPartData) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An outline circle marks the origin (isFrom true) and a filled circle marks the
        // destination; both are tinted with the theme's iconTint.
        Image(
            provider = ImageProvider(
                resId = if (data.isFrom) {
                    R.drawable.ic_circle_outline
                } else {
                    R.drawable.ic_circle
                }
            ),
            contentDescription = null,
            modifier = GlanceModifier.size(14.dp),
            colorFilter = ColorFilter.tint(
                colorProvider = ColorProvider(
                    color = LocalThemeColors.current.palette.iconTint
                )
            )
        )
        Spacer(modifier = GlanceModifier.width(localDimens.spacingExtraSmall))
        // When airportChanged is false, takeIf yields null, so no decoration is applied; when it
        // is true the code is drawn with a line through it.
        Text(
            text = data.iata,
            style = widgetTypography.footerLabel.copy(
                color = footerTextColor(LocalThemeColors.current),
                textDecoration = data.airportChanged.takeIf { it }?.let {
                    TextDecoration.LineThrough
                }
            )
        )
        // Takes up all free width between the airport code and the time, so the time sits flush
        // with the row's right edge.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // The text and the color come from two separate when expressions over the same status.
        // Neither has an else branch, so a new status variant must be added to both.
        val status = data.time
        // Placeholder shown while no time is known
        val text = when (status) {
            is FooterStatus.Empty -> "--:--"
            is FooterStatus.Neutral -> status.value
            is FooterStatus.Delayed -> status.value
            is FooterStatus.OnTime -> status.value
        }
        // Delayed uses the alert color and OnTime uses the theme accent; Empty and Neutral share
        // the neutral color, so a missing time shows "--:--" in neutral.
        val color = when (status) {
            is FooterStatus.Empty -> FooterNeutralColor
            is FooterStatus.Neutral -> FooterNeutralColor
            is FooterStatus.Delayed -> FooterAlertColor
            is FooterStatus.OnTime -> LocalThemeColors.current.palette.accent
        }
        Text(
            text = text,
            style = widgetTypography.footerTime.copy(
                color = ColorProvider(color)
            )
        )
    }
}
