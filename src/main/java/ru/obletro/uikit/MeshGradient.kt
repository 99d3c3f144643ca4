/*
 * Draws a mesh gradient behind the content. The point grid is wrapped in a derived MeshPoints
 * state, and a remembered MeshDrawBehind gets that state, the smooth flag, the index transform and
 * one shared Paint.
 */
package ru.obletro.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

import unnamed.MeshDrawBehind
import unnamed.MeshPoints

/**
 * The default identity transform is remembered so it stays the same instance and does not rebuild
 * the draw object.
 */
@Composable
fun Modifier.meshGradient(
    points: List<List<Pair<Offset, Color>>>,
    columns: Int = 1,
    rows: Int = 1,
    smooth: Boolean = false,
    transform: (List<Int>) -> List<Int> = remember { { it } },
): Modifier {
    val paint = remember { Paint() }
    // Rebuilt only when points, columns or rows change.
    val currentPoints = remember(points, columns, rows) {
        derivedStateOf {
            MeshPoints(points, columns, rows)
        }
    }

    return drawBehind(
        remember(currentPoints, transform, paint, smooth) {
            MeshDrawBehind(
                smooth = smooth,
                transform = transform,
                paint = paint,
                currentPoints = currentPoints
            )
        }
    )
}
