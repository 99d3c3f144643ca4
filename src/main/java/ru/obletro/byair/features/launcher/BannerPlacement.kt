package ru.obletro.byair.features.launcher

import androidx.compose.ui.unit.Dp

/**
 * Where the cutout-aware top bar places its banner: the free span's start offset and width, and the
 * side of the status bar that the span lies on.
 */
data class BannerPlacement(
    val offset: Dp,
    val width: Dp,
    val placement: Side,
) {
    enum class Side {
        Left,
        Right,
        Center,
    }
}
