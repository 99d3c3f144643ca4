package ru.obletro.uikit.components.other

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A surface that casts its [elevation] shadow once the content under it has been scrolled. */
@Composable
fun SurfaceWithElevationOnScroll(
    state: ScrollableState?,
    elevation: Dp,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val shadow by animateDpAsState(if (state?.canScrollBackward == true) elevation else 0.dp, label = "toolbarElevation")
    Surface(modifier = modifier, color = backgroundColor, shadowElevation = shadow, content = content)
}
