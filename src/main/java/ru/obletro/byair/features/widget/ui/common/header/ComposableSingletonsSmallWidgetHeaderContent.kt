/*
 * Draws the small widget's header icon at 22 dp with 4 dp rounded corners, using the given airline
 * logo bitmap when one is present.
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

internal object ComposableSingletonsSmallWidgetHeaderContent {

    @Composable
    public fun headerImageContent(logo: Bitmap?) {
        // A null logo falls back to the bundled airplane drawable. Both branches use the same size
        // and corner radius, so the header layout stays the same either way.
        if (logo == null) {
            Image(
                provider = ImageProvider(R.drawable.ic_airplane_blue),
                contentDescription = null,
                modifier = GlanceModifier
                    .cornerRadius(4.dp)
                    .size(22.dp)
            )
        } else {
            Image(
                provider = ImageProvider(logo),
                contentDescription = null,
                modifier = GlanceModifier
                    .cornerRadius(4.dp)
                    .size(22.dp)
            )
        }
    }
}
