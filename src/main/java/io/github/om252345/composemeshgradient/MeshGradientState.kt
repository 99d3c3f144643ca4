package io.github.om252345.composemeshgradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import io.github.om252345.composemeshgradient.MeshGradientState

/**
 * Remembers the state of the mesh gradient grid based on [points] and [colors].
 *
 * @param points The points of the mesh grid to display.
 * @param colors The colors of the mesh grid to display.
 *
 * @return The state of the mesh gradient grid.
 */
@Composable
fun rememberMeshGradientState(
    points: Array<Offset>,
    colors: Array<Color>,
) = remember(points, colors) {
    // Keyed on points and colors: a new array for either creates a new state with the new
    // values.
    MeshGradientState(
        points,
        colors,
    )
}

/** The points of the mesh grid and their colours; the gradient redraws when either is replaced. */
class MeshGradientState(points: Array<Offset>, colors: Array<Color>) {
    var points by mutableStateOf(points)
    var colors by mutableStateOf(colors)
}
