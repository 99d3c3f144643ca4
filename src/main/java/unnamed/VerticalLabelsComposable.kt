/*
 * Keeps every argument of a VerticalLabels call so the call can be replayed later with whatever
 * Composer is supplied. The force parameter is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Density
import ir.ehsannarmani.compose_charts.utils.VerticalLabels

// Restarts VerticalLabels with the captured arguments on recomposition
class VerticalLabelsComposable(
    private val labelProperties: LabelProperties,
    private val count: Int,
    private val labels: List<String>,
    private val spacing: Float,
    private val density: Density,
    private val indicatorProperties: IndicatorProperties,
    private val offset: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORs 1 into the captured change mask and passes it through updateChangedFlags, so each
        // replay marks the call as forced.
        VerticalLabels(
            labelProperties,
            count,
            labels,
            spacing,
            density,
            indicatorProperties,
            offset,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
