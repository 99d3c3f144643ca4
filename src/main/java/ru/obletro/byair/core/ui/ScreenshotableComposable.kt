/*
 * Hosts composable content inside a remembered ComposeView and returns a function that renders
 * that view into a bitmap on demand.
 */
package ru.obletro.byair.core.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap

@SuppressLint("ComposableNaming")
@Composable
fun screenshotableComposable(modifier: Modifier = Modifier, content: @Composable (() -> Unit)): () -> Bitmap {
    val context = LocalContext.current
    // Remembered so that each recomposition returns a capture function bound to the same view the
    // layout shows.
    val composeView = remember { ComposeView(context) }

    AndroidView(
        factory = { _ ->
            composeView.apply {
                setContent {
                    content()
                }
            }
        },
        modifier = modifier
            .wrapContentSize(),
    )

    // Renders the hosted view into a bitmap on demand.
    fun takeScreenshot(): Bitmap = composeView.drawToBitmap()

    // Call this only after layout, because drawToBitmap throws if the view has not been laid out.
    return ::takeScreenshot
}
