/*
 * Lays out content according to the window size read from LocalAdaptiveSizes. For Base, the whole
 * area gets the background, and content sits in a full-height column capped at maxWidth. For
 * Fallback, content fills the area at top start.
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
    content: @Composable () -> Unit,
) {
    val adaptiveSizes = LocalAdaptiveSizes.current
    when (adaptiveSizes.windowSize) {
        WindowSize.Base -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(backgroundColor),
                contentAlignment = alignment,
            ) {
                // The column is capped at maxWidth and placed by alignment inside the outer box.
                // With the default TopCenter on a screen wider than maxWidth, the column sits
                // top-centred and the background shows on both sides.
                Box(
                    modifier = Modifier
                        .widthIn(max = adaptiveSizes.maxWidth)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            }
        }
        WindowSize.Fallback -> {
            // In this branch backgroundColor and alignment are not applied, so content is anchored
            // at top start with no background.
            Box(
                modifier = modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}
