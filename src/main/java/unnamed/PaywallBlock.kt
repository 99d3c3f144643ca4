package unnamed

import org.koin.core.context.GlobalContext
import ru.obletro.byair.features.paywallv3.PaywallV3Route

/** The start checker's paywall step: the paywall opens over the start with the check's options as its extra. */
suspend fun paywallBlock(options: String?) {
    GlobalContext.get().get<NavigationController>().navigateTo(
        PaywallV3Route(PaywallV3Route.Params(PaywallSource.AppLaunch, options))
    )
}
