/*
 * Bundles a Compose Path with its x positions and index bounds.
 */
package unnamed

import androidx.compose.ui.graphics.Path

data class PathData(val path: Path, val xPositions: List<Double>, val startIndex: Int, val endIndex: Int)
