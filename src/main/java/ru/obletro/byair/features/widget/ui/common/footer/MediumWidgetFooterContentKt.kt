/*
 * Draws the footer of a medium Glance widget as a row with two parts: a leading column of route
 * icons, and a column holding two flight points, with state.from at the top and state.to at the
 * bottom. MediumWidgetFooterPartContent draws each point. It maps the point's status to a time
 * text and a color, then shows the uppercased title and the time side by side, with the airport
 * name beneath. The title and the airport name get a line-through when the matching flags in the
 * data are set.
 */
package ru.obletro.byair.features.widget.ui.common.footer

import androidx.compose.runtime.Composable
import ru.obletro.byair.features.widget.ui.common.footer.FooterState as FooterStatus
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.FooterPartData
import unnamed.FooterState
import unnamed.LocalColorsHelper
import unnamed.SheetColors

@Composable
fun MediumWidgetFooterContent(
    state: FooterState,
    modifier: GlanceModifier = GlanceModifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(getLocalDimens().widgetPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon column's content is the shared lambda from MediumWidgetFooterContentSingletons,
        // and fillMaxHeight lets its weighted line image stretch over the row's full height.
        Column(
            modifier = GlanceModifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = MediumWidgetFooterContentSingletons.footerColumnContent,
        )

        Spacer(modifier = GlanceModifier.width(getLocalDimens().columnSpacing))

        Column(
            modifier = GlanceModifier.fillMaxHeight(),
        ) {
            MediumWidgetFooterPartContent(state.from)
            // This weighted spacer takes all height the two points leave free, pushing the "to"
            // point to the bottom of the column.
            Spacer(modifier = GlanceModifier.defaultWeight())
            MediumWidgetFooterPartContent(state.to)
        }
    }
}

@Composable
private fun MediumWidgetFooterPartContent(data: FooterPartData) {
    // Empty carries no value, so it shows the placeholder "--:--"; the other statuses show their
    // own value, so a Delayed status whose value is 12:40 shows 12:40.
    val text = when (val status = data.status) {
        is FooterStatus.Empty -> "--:--"
        is FooterStatus.Delayed -> status.value
        is FooterStatus.OnTime -> status.value
        is FooterStatus.Neutral -> status.value
    }

    // Delayed is drawn in the alert color and OnTime in the theme palette's accent color, while
    // Empty and Neutral share the neutral color.
    val color = when (data.status) {
        is FooterStatus.Delayed -> SheetColors.alert
        is FooterStatus.OnTime -> LocalColorsHelper.current.palette().accent()
        is FooterStatus.Empty -> SheetColors.neutral
        is FooterStatus.Neutral -> SheetColors.neutral
    }

    Row {
        Text(
            text = data.title.uppercase(),
            style = widgetTypography.titleStyle.copy(
                color = ColorProvider(LocalColorsHelper.current.palette().textPrimary()),
                textDecoration = if (data.isTitleCrossText) TextDecoration.LineThrough
                else null,
            ),
        )
        Spacer(modifier = GlanceModifier.width(getLocalDimens().textSpacing))
        Text(
            text = text,
            style = widgetTypography.titleStyle.copy(
                color = ColorProvider(color),
            ),
        )
    }
    // The airport name sits outside the Row, so it is emitted straight into the caller's Column,
    // beneath the title-and-time row.
    Text(
        text = data.airportName,
        style = widgetTypography.subtitleStyle.copy(
            color = ColorProvider(LocalColorsHelper.current.palette().textPrimary()),
            textDecoration = if (data.isAirportCrossText) TextDecoration.LineThrough
            else null,
        ),
    )
}
