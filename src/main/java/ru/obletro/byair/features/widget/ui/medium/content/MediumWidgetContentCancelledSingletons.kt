/*
 * Exposes one composable row lambda as a field of a singleton object, so every caller receives the
 * same instance to pass as Row content.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import com.norraren.android.R

import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppColors

// Row content of the medium widget for a cancelled flight: tinted close icon followed by a label.
object MediumWidgetContentCancelledSingletons {
  @JvmField
  val cancelledRow: @Composable RowScope.() -> Unit = {
    Image(
      provider = ImageProvider(resId = R.drawable.ic_svg_close_filled),
      contentDescription = null,
      modifier = GlanceModifier
        .size(size = 16.dp),
      colorFilter = ColorFilter.tint(colorProvider = ColorProvider(color = AppColors.textColor)),
    )
    Spacer(modifier = GlanceModifier.width(width = localDimens.spacing))
    Text(
      text = LocalContext.current.getString(R.string.widget_cancelled),
      style = widgetTypography.titleSmall.copy(color = ColorProvider(color = AppColors.textColor)),
    )
  }
}
