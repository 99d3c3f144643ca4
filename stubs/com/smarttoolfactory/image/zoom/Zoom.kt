// Stand-in for the Compose zoom library (com.smarttoolfactory.image.zoom), which no registry serves:
// only what the media viewer calls. A ZoomState keeps the scale (1x to 5x) and the pan that pinch
// and drag gestures set, and Modifier.zoom applies them to the content; with limitPan the pan stays
// within the scaled content's bounds.
package com.smarttoolfactory.image.zoom

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

class ZoomState(val limitPan: Boolean) {
    var zoom by mutableFloatStateOf(1f)
        private set
    var pan by mutableStateOf(Offset.Zero)
        private set
    internal var size = IntSize.Zero

    internal fun update(panChange: Offset, zoomChange: Float) {
        val newZoom = (zoom * zoomChange).coerceIn(1f, 5f)
        var newPan = pan + panChange
        if (limitPan) {
            val maxX = size.width * (newZoom - 1f) / 2f
            val maxY = size.height * (newZoom - 1f) / 2f
            newPan = Offset(newPan.x.coerceIn(-maxX, maxX), newPan.y.coerceIn(-maxY, maxY))
        }
        zoom = newZoom
        pan = newPan
    }
}

@Composable
fun rememberZoomState(limitPan: Boolean = false): ZoomState = remember(limitPan) { ZoomState(limitPan) }

fun Modifier.zoom(zoomState: ZoomState): Modifier = this
    .onSizeChanged { zoomState.size = it }
    .pointerInput(zoomState) {
        detectTransformGestures { _, panChange, zoomChange, _ -> zoomState.update(panChange, zoomChange) }
    }
    .graphicsLayer {
        scaleX = zoomState.zoom
        scaleY = zoomState.zoom
        translationX = zoomState.pan.x
        translationY = zoomState.pan.y
    }
