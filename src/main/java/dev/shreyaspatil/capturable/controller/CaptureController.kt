package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.rememberGraphicsLayer
import unnamed.ImageBitmapRequester

/**
 * Creates a remembered instance of [ImageBitmapRequester].
 *
 * @return A remembered instance of [ImageBitmapRequester] for managing image bitmap requests.
 */
@Composable
public fun rememberCaptureController(): ImageBitmapRequester {
    val graphicsLayer = rememberGraphicsLayer()
    // Keyed on the layer, so a new layer yields a new requester and the old one is never left
    // pointing at a discarded layer.
    return remember(graphicsLayer) { ImageBitmapRequester(graphicsLayer) }
}
