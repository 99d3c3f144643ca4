package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

/** Which preferences the screen reads (NotificationsPreferencesLoadDataCommandHandler), from the route's params. */
object NotificationsPreferencesArgs {

    sealed interface Source {
        /** The user's own flights' preferences. */
        data object Default : Source

        /** The preferences of friends' flights, in the user's settings too. */
        data object UserSettings : Source

        /** One flight's preferences. */
        class Flight(val id: Long) : Source
    }

    fun source(params: NotificationsPreferencesRoute.Params): Source = when (params) {
        is NotificationsPreferencesRoute.Params.MineParams -> Source.Default
        is NotificationsPreferencesRoute.Params.FriendsParams -> Source.UserSettings
        is NotificationsPreferencesRoute.Params.FlightParams -> Source.Flight(params.flightId)
    }
}
