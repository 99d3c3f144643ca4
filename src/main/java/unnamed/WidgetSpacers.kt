package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width

/** A gap of the given width in a widget's row. */
@Composable
fun HorizontalSpacer(width: Dp, modifier: GlanceModifier) {
    Spacer(modifier = modifier.width(width))
}

/** A gap of the given height in a widget's column. */
@Composable
fun VerticalSpacer(height: Dp, modifier: GlanceModifier) {
    Spacer(modifier = modifier.height(height))
}
