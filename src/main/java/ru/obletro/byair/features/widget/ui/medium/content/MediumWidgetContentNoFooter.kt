/*
 * Draws the medium home-screen widget as a Glance layout for a FlightWidgetState.NoFooter. The
 * outer column launches the given intent on tap. Inside it, a rounded card holds the header, a
 * title and subtitle block, and a bottom-aligned row of flight details, with footer content placed
 * below the card. State passes down from the public composable through renderHeaderColumn,
 * renderTitleColumn and renderLabelRow, and theme colors and dimensions come from composition
 * locals.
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
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import ru.obletro.byair.R
import ru.obletro.byair.features.widget.ui.common.footer.MediumWidgetFooterContent
import ru.obletro.byair.features.widget.ui.common.header.MediumWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.small.content.WidgetIconWithText
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.common_ui.getSeatIcon as toIconRes
import ru.obletro.domain.nullIfEmpty
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.FlightWidgetState
import unnamed.LocalColorsHelper
import unnamed.LocalThemeColors
import unnamed.provide

@Composable
fun MediumWidgetContentNoFooter(
    state: FlightWidgetState.NoFooter,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier,
) {
    // The click action sits on the outermost column, so a tap anywhere on the widget, card and
    // footer included, starts the activity from the intent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.palette.widgetBackground)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card and the footer both use defaultWeight, so they split the column's height
        // equally instead of the card taking all of it.
        Column(
            modifier = GlanceModifier
                .cornerRadius(20.dp)
                .fillMaxWidth()
                .defaultWeight()
                .background(LocalThemeColors.current.palette.cardBackground)
                .padding(localDimens.cardPadding)
        ) {
            renderHeaderColumn(state)
        }

        MediumWidgetFooterContent(state = state.footer, modifier = GlanceModifier.defaultWeight())
    }
}

@Composable
private fun ColumnScope.renderHeaderColumn(state: FlightWidgetState.NoFooter) {

    MediumWidgetHeaderContent(header = state.header)

    // Bottom alignment places the detail items on the same baseline as the subtitle, under the
    // header.
    Row(
        modifier = GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.Bottom
    ) {

        // Weighting the title column makes it fill the free width and pushes the detail items to
        // the right edge.
        Column(
            modifier = GlanceModifier.defaultWeight()
        ) {
            renderTitleColumn(state)
        }

        val terminal = state.terminal
        val gate = state.gate
        val seatNumber = state.bookingInfo?.seatNumber
        val checkInDesk = state.checkInDesk

        // A null terminal hides the item. An empty string still shows the item, with the
        // placeholder sign as its text.
        terminal?.let {
            WidgetIconWithText(
                R.drawable.ic_widget_terminal,
                terminal.nullIfEmpty() ?: LocalContext.current.getString(ru.obletro.uikit.R.string.placeholder_sign),
            )
        }

        gate?.let {
            // Each item after the first adds a leading spacer. When terminal is null but gate is
            // present, the row therefore starts with a spacer.
            Spacer(modifier = GlanceModifier.width(localDimens.itemSpacing))
            WidgetIconWithText(
                R.drawable.ic_widget_gate,
                gate.nullIfEmpty() ?: LocalContext.current.getString(ru.obletro.uikit.R.string.placeholder_sign),
            )
        }

        // Whether the seat item appears depends on bookingInfo being present, not on seatNumber. A
        // booking with a null seat number shows the seat-type icon with the placeholder sign.
        state.bookingInfo?.let {
            Spacer(modifier = GlanceModifier.width(localDimens.itemSpacing))
            WidgetIconWithText(
                it.seatType.toIconRes(),
                seatNumber ?: LocalContext.current.getString(ru.obletro.uikit.R.string.placeholder_sign),
            )
        }

        // Follows the same rule as terminal and gate: null hides the item, and empty shows the
        // placeholder.
        checkInDesk?.let {
            Spacer(modifier = GlanceModifier.width(localDimens.itemSpacing))
            WidgetIconWithText(
                R.drawable.ic_check_in,
                checkInDesk.nullIfEmpty() ?: LocalContext.current.getString(ru.obletro.uikit.R.string.placeholder_sign),
            )
        }
    }
}

@Composable
private fun ColumnScope.renderTitleColumn(state: FlightWidgetState.NoFooter) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderLabelRow(state)
    }

    Spacer(modifier = GlanceModifier.height(localDimens.textSpacing))

    // The subtitle takes its color from LocalColorsHelper, while the title uses the palette's
    // content color.
    Text(
        text = state.subtitle,
        style = widgetTypography.subtitle.copy(color = LocalColorsHelper.current.provide()),
    )
}

@Composable
private fun RowScope.renderLabelRow(state: FlightWidgetState.NoFooter) {
    // The spacer sits inside this branch, so the title is not indented when there is no icon.
    if (state.iconRes != null) {
        // The icon is tinted with the same content color as the title text, and it has no content
        // description.
        Image(
            provider = ImageProvider(resId = state.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorProvider(LocalThemeColors.current.palette.contentColor))
        )

        Spacer(modifier = GlanceModifier.width(localDimens.itemSpacing))
    }

    Text(
        text = state.title,
        style = widgetTypography.title.copy(color = ColorProvider(LocalThemeColors.current.palette.contentColor)),
    )
}
