package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A divider line's shape, its ends rounded by radius. */
fun DividerShape(radius: Dp): Shape = RoundedCornerShape(radius)

/** The room around a clickable icon that its ripple fills. */
fun Modifier.iconRipple(): Modifier = padding(4.dp)
