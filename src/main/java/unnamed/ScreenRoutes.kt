package unnamed

import ru.obletro.byair.features.paywallv3.PaywallV3Route

/**
 * Routes that a view model opens by name. DEFAULT is the edit profile's manage subscription row:
 * no file holds a subscription management screen, so it opens the premium sheet, as the settings
 * tab's premium row does.
 */
object ScreenRoutes {
    val DEFAULT: BaseRoute
        get() = PaywallV3Route(PaywallV3Route.Params(PaywallSource.Profile, null))
}
