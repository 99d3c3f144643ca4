package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer

/**
 * Draws the content through the controller's graphics layer and answers each of its bitmap
 * requests with what the layer last drew.
 */
@Composable
fun Modifier.CapturableModifier(controller: ImageBitmapRequester): Modifier {
    LaunchedEffect(controller) {
        controller.requestFlow.collect { request ->
            request.imageBitmapDeferred.complete(controller.graphicsLayer.toImageBitmap())
        }
    }
    return drawWithContent {
        controller.graphicsLayer.record { this@drawWithContent.drawContent() }
        drawLayer(controller.graphicsLayer)
    }
}
