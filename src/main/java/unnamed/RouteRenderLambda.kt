package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import ru.obletro.mad_koin_compose.content.RenderRouteWithSaveableStateHolder

/**
 * Serves as a two-argument composable body that renders route through the saveable state holder.
 * The incoming int is ignored, and the stored flags, with bit 1 set, go through
 * updateChangedFlags.
 */
class RouteRenderLambda(private val saveableStateHolder: SaveableStateHolder, private val route: BaseRoute, private val changedFlags: Int): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        saveableStateHolder.RenderRouteWithSaveableStateHolder(
            route = route,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
