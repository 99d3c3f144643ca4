package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

/**
 * Which preferences the screen saves (NotificationsPreferencesUpdateSettingsCommandHandler), from the
 * route's params; no file holds it. LiveUpdates is the user's own flights' preferences (live updates
 * run for them), Notifications the friends' flights' (the handler's order of branches, as
 * NotificationsPreferencesArgs reads them), Flight one flight's.
 */
object NotificationsPreferencesParams {

    sealed interface Update {
        data object LiveUpdates : Update

        data object Notifications : Update

        class Flight(val value: Long) : Update
    }

    fun update(params: NotificationsPreferencesRoute.Params): Update = when (params) {
        is NotificationsPreferencesRoute.Params.MineParams -> Update.LiveUpdates
        is NotificationsPreferencesRoute.Params.FriendsParams -> Update.Notifications
        is NotificationsPreferencesRoute.Params.FlightParams -> Update.Flight(params.flightId)
    }
}
