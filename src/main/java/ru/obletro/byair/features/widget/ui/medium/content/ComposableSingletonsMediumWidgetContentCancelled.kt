/*
 * Holds one reusable row body that draws a 16 dp tinted icon, a spacer and a text label, with the
 * icon tint and the text colour both taken from SheetColors.cancelledColor.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.SheetColors

// Icon and label shown in a row when the flight is cancelled.
object ComposableSingletonsMediumWidgetContentCancelled {

    /**
     * Typed as a RowScope extension lambda, so it is passed as the content of a Glance Row that
     * the caller creates, not called on its own.
     */
    val cancelledStatus: @Composable RowScope.() -> Unit = {
        Image(
            provider = ImageProvider(2131231583),
            contentDescription = null,
            modifier = GlanceModifier.size(16.dp),
            colorFilter = ColorFilter.tint(ColorProvider(SheetColors.cancelledColor)),
        )
        Spacer(modifier = GlanceModifier.width(localDimens.iconSpacing))
        Text(
            text = LocalContext.current.getString(2131953531),
            style = widgetTypography.label.copy(color = ColorProvider(SheetColors.cancelledColor)),
        )
    }
}
