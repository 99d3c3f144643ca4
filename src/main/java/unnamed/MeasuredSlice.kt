package unnamed

import androidx.compose.ui.layout.Measurable

/**
 * A part of the seat type bar while it is measured: its place in the chart, share, label, child,
 * width by share, the width its label needs and the width it gets (-1 while too narrow).
 */
data class MeasuredSlice(
    val index: Int,
    val weight: Float,
    val label: String,
    val measurable: Measurable,
    val width: Float,
    val minWidth: Float,
    val fixedWidth: Float,
)
