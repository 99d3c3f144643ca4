package unnamed

import ru.obletro.domain.user.UserAlertsInfo

/**
 * What the what's-new store's command handlers hand back to the store, as its events.
 */
sealed interface WhatsNewStoreEffect : WhatsNewEvent {

    sealed interface Alerts : WhatsNewStoreEffect {

        /** One reading of the user's alerts, or why it failed. */
        class Loaded(val result: RequestResult<UserAlertsInfo>) : Alerts
    }
}
