/*
 * Handles a tap on a column chart: it finds the column whose horizontal span holds the tap, stores
 * it as the selected column with an anchor point, and restarts a 0-to-1 animation. The column list
 * and selection state are supplied by the caller and shared with it, and only the x coordinate is
 * tested.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ColumnTapHandler(
    private val spec: ColumnAnimation,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val selectedColumn: MutableState<SelectedColumn?>,
    private val columns: SnapshotStateList<ColumnHit>,
    private val scope: CoroutineScope,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, value: Float) {
        // Both edges are inclusive. A tap outside every column, or on an empty list, returns early
        // and keeps the previous selection.
        val tapX = change.position.x
        // Search from the end so the last column drawn at this x wins
        val hit = columns.lastOrNull { tapX >= it.rect.left && tapX <= it.rect.right }
            ?: return
        val rect = hit.rect
        // Negative values hang below the axis, so anchor at the bottom edge
        val anchorY = if (hit.value.amount < 0.0) rect.bottom else rect.top
        val anchor = Offset(rect.left, anchorY)
        selectedColumn.value = SelectedColumn(
            data = hit.value,
            anchor = anchor,
            rect = rect,
            columnIndex = hit.index,
            seriesIndex = hit.seriesIndex,
        )
        // Snapping to 0 first restarts the progress on every tap, even if an earlier run is still
        // going.
        scope.launch {
            animatable.snapTo(0f)
            animatable.animateTo(1f, spec.animationSpec)
        }
    }
}
