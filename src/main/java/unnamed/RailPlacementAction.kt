/*
 * Placement callback for the wide navigation rail layout. It captures the measure scope,
 * placeables, arrangement and rail state when it is built. When invoked with a placement scope, it
 * forwards all of them to the layout's placement routine.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class RailPlacementAction(
    private val index: Int,
    private val measureScope: MeasureScope,
    private val placeableRef: Ref.ObjectRef<Placeable>,
    private val placeables: ArrayList<Placeable>,
    private val verticalArrangement: Arrangement.Vertical,
    private val railState: State<*>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // placeableRef is a shared mutable reference, so the routine sees whatever placeable it
        // holds at invocation time, not at construction; the placement scope is passed last.
        `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(
            index,
            measureScope,
            placeableRef,
            placeables,
            verticalArrangement,
            railState,
            placementScope
        )
    }
}
