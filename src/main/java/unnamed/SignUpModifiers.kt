package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The gap between the sign-up sheet's buttons and the link under them. */
fun Modifier.drawSpacer(): Modifier = height(24.dp)

/** Clips what follows (a link's ripple) to a rounded container. */
fun Modifier.withContainer(): Modifier = clip(RoundedCornerShape(8.dp))
