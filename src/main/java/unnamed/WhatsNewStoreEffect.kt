package unnamed

import ru.obletro.domain.user.UserAlertsInfo

/**
 * What the what's-new store's command handlers hand back to the store.
 */
sealed interface WhatsNewStoreEffect {

    sealed interface Alerts : WhatsNewStoreEffect {

        /** One reading of the user's alerts, or why it failed. */
        class Loaded(val result: RequestResult<UserAlertsInfo>) : Alerts
    }
}
