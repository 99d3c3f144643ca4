/*
 * Lays out screen content by window size. On WIDE windows it fills the space with the background
 * color and places a width-capped column according to the alignment. On MOBILE windows the content
 * fills the screen from the top-start corner.
 */
package ru.obletro.byair.core_ui_adaptive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import unnamed.LocalAdaptiveSizes

@Composable
fun AdaptiveContentContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    alignment: Alignment = Alignment.TopCenter,
    content: @Composable () -> Unit
) {
    val sizes = LocalAdaptiveSizes.current

    when (sizes.windowSize) {
        WindowSize.WIDE -> Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = alignment
        ) {
            // The inner box caps its width at sizes.maxWidth but takes the full height, so the
            // outer contentAlignment decides where a narrower column sits.
            Box(
                modifier = Modifier
                    .widthIn(max = sizes.maxWidth)
                    .fillMaxHeight()
            ) {
                content()
            }
        }
        // This branch ignores both backgroundColor and the alignment parameter.
        WindowSize.MOBILE -> Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
