/*
 * Captures every argument of one PieChart call, including the Compose changed and default bit
 * masks. The runtime can then invoke this object as a restart lambda that receives a fresh
 * composer.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ir.ehsannarmani.compose_charts.PieChart

class PieChartContent(
    val modifier: Modifier,
    val data: List<*>,
    val thickness: Float,
    val onSliceClick: Function1<*, *>,
    val startPadding: Float,
    val endPadding: Float,
    val enterAnimation: AnimationSpec<Float>,
    val exitAnimation: AnimationSpec<Float>,
    val sliceAnimation: AnimationSpec<Float>,
    val labelAnimation: AnimationSpec<Float>,
    val pressAnimation: AnimationSpec<Float>,
    val rotationAnimation: AnimationSpec<Float>,
    val colors: PieChartStyles.Style,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs the chart with the captured arguments when its scope is recomposed.
    override fun invoke(composer: Composer, changed: Int) {
        // Before the first mask goes to updateChangedFlags, its bit 0 is set; Compose reads that
        // bit as forcing recomposition. For example, 0b0110 becomes 0b0111. The second mask goes
        // through updateChangedFlags without that bit, and defaultFlags is passed unchanged.
        PieChart(
            modifier,
            data,
            thickness,
            onSliceClick,
            startPadding,
            endPadding,
            enterAnimation,
            exitAnimation,
            sliceAnimation,
            labelAnimation,
            pressAnimation,
            rotationAnimation,
            colors,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(this.changedFlags1),
            defaultFlags
        )
    }
}
