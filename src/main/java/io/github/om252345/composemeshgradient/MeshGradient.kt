package io.github.om252345.composemeshgradient

import android.opengl.GLSurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.GlRenderer
import io.github.om252345.composemeshgradient.MeshGradientState

/**
 * A Composable that renders a mesh gradient effect from a grid of points and colors.
 * The mesh gradient is rendered using an OpenGL surface.
 *
 * @param modifier A Modifier for the Composable
 * @param width The width of the mesh grid
 * @param height The height of the mesh grid
 * @param points An array of Offset objects representing the mesh grid points
 * @param colors An array of Color objects corresponding to each mesh grid point
 * @param resolution The resolution of the mesh grid
 */
@Composable
fun MeshGradient(
    modifier: Modifier = Modifier,
    width: Int,
    height: Int,
    points: Array<Offset>,
    colors: Array<Color>,
    resolution: Int = 32,
) {
    // Keyed on grid size and resolution; a change creates a new renderer, while point or color
    // changes reuse it.
    val glRenderer =
        remember(width, height, resolution) { GlRenderer(width, height, resolution) }
    // The factory runs only when the view is first created, so the view is keyed on the renderer
    // and a new renderer gets a new surface.
    key(glRenderer) {
    AndroidView(
        factory = remember(glRenderer) {
            { context ->
                GLSurfaceView(context).apply {
                    // Must precede setRenderer, since GLSurfaceView ignores the version once the
                    // renderer is set.
                    setEGLContextClientVersion(2)
                    setRenderer(glRenderer)
                }
            }
        },
        modifier = modifier,
        update = remember(points, colors, glRenderer) {
            {
                with(glRenderer) {
                    setPoints(points)
                    setColors(colors)
                }
            }
        }
    )
    }
}

/**
 * A Composable that renders a mesh gradient effect from a grid of points and colors.
 * The mesh gradient is rendered using an OpenGL surface.
 *
 * @param modifier A Modifier for the Composable
 * @param width The width of the mesh grid
 * @param height The height of the mesh grid
 * @param resolution The resolution of the mesh grid
 * @param state The current state of the mesh gradient
 */
@Composable
fun MeshGradient(
    modifier: Modifier = Modifier,
    width: Int,
    height: Int,
    resolution: Int = 32,
    state: MeshGradientState,
) {
    val glRenderer =
        remember(width, height, resolution) { GlRenderer(width, height, resolution) }
    // Keyed on the renderer, as above, so a new renderer gets a new surface.
    key(glRenderer) {
    AndroidView(
        factory = remember(glRenderer) {
            { context ->
                GLSurfaceView(context).apply {
                    setEGLContextClientVersion(2)
                    setRenderer(glRenderer)
                }
            }
        },
        modifier = modifier,
        update = remember(state, glRenderer) {
            {
                with(glRenderer) {
                    setPoints(state.points)
                    setColors(state.colors)
                }
            }
        }
    )
    }
}
