package unnamed

import org.koin.core.context.GlobalContext
import ru.obletro.byair.features.email_subscription.EmailSubscriptionRoute

/** The start checker's email step: the email subscription screen opens over the start, as opened at launch. */
suspend fun emailBlock() {
    GlobalContext.get().get<NavigationController>().navigateTo(
        EmailSubscriptionRoute(EmailSubscriptionRoute.EmailSubscriptionParams(ScreenOpened.OpenedFrom.AppLaunch))
    )
}
