/*
 * Draws the medium-size widget for a cancelled flight with Glance. It is a full-size background
 * column that opens the given intent's activity when tapped, and it holds a rounded card above a
 * footer. The card and the footer both carry defaultWeight, so they split the widget's height.
 * Inside the card, the header sits at the top and a weighted spacer pushes a warning-colored "not
 * flying" message to the bottom. Only the header and footer parts of the state are read.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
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
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.features.widget.R
import ru.obletro.byair.features.widget.ui.common.footer.MediumWidgetFooterContent
import ru.obletro.byair.features.widget.ui.common.header.MediumWidgetHeaderContent
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.FlightWidgetState
import unnamed.LocalThemeColors

@Composable
fun MediumWidgetContentCancelled(
    state: FlightWidgetState.Cancelled,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier,
) {
    // The click action sits on the outermost column, so a tap anywhere in the widget, card or
    // footer, starts the activity described by intent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.palette.widgetBackground)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = GlanceModifier
                .cornerRadius(20.dp)
                .fillMaxWidth()
                .defaultWeight()
                .background(LocalThemeColors.current.palette.cardBackground)
                .padding(getLocalDimens().paddingMedium)
        ) {
            MediumWidgetHeaderContent(state.header)
            // This weighted spacer absorbs all free height in the card, which pins the message row
            // to the card's bottom edge whatever the header's height.
            Spacer(GlanceModifier.defaultWeight())
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    LocalContext.current.getString(R.string.widget_cancelled_not_flying),
                    style = widgetTypography.body.copy(
                        color = ColorProvider(LocalThemeColors.current.palette.warning)
                    )
                )
            }
        }
        // The footer has the same weight as the card and they are the only two children, so each
        // gets half of the column's height.
        MediumWidgetFooterContent(state.footer, GlanceModifier.defaultWeight())
    }
}
