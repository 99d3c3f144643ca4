package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The widest width (px) measured so far in a column of rows, so that the rows line up; -1 until
 * one is measured, which reads as -1 dp.
 */
data class MeasuredValue(val px: Int = -1) {

    fun withMax(width: Int): MeasuredValue = if (width > px) MeasuredValue(width) else this

    @Composable
    fun getValueIfMeasured(): Dp = if (px < 0) (-1).dp else with(LocalDensity.current) { px.toDp() }
}
