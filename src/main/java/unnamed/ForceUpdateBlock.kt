package unnamed

import org.koin.core.context.GlobalContext
import ru.obletro.byair.features.force_update.AppForceUpdateRoute

/** The start checker's force update step: the force update screen becomes the only screen. */
suspend fun forceUpdateBlock() {
    GlobalContext.get().get<NavigationController>().newRoot(AppForceUpdateRoute(), false)
}
