/*
 * Holds a Glance composable lambda that draws the header's 22dp image with 4dp rounded corners,
 * using the given bitmap or falling back to a bundled drawable.
 */
package ru.obletro.byair.features.widget.ui.common.header

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.size

import ru.obletro.byair.R

internal object `ComposableSingletons$SmallWidgetHeaderContentKt` {
  public val headerImageContent: @Composable (Bitmap?) -> Unit = { airlineImage: Bitmap? ->
    if (airlineImage == null) {
      // A null bitmap shows the empty_image drawable with the same size and rounding, so the
      // header keeps its 22dp slot either way.
      Image(ImageProvider(R.drawable.empty_image), null, GlanceModifier.cornerRadius(4.dp).size(22.dp))
    }
    else {
      Image(ImageProvider(airlineImage), null, GlanceModifier.cornerRadius(4.dp).size(22.dp))
    }
  }
}
