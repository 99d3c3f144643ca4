package ru.obletro.byair.features.user_tips.store.commands

/**
 * The user tips store's commands, written from their handlers (and the lowered reducer,
 * unnamed/UserAirportTipsReducer.java, which sends LoadTips and DeleteTip(tipId)).
 */
sealed interface UserAirportTipsStoreCommand {

    /** Loads the user's tips (stored, then the server's). */
    object LoadTips : UserAirportTipsStoreCommand

    /** Listens for the screen to be opened again (each resume reloads). */
    class SubscribeToScreenOpened : UserAirportTipsStoreCommand

    /** Deletes the user's tip [id]. */
    class DeleteTip(val id: Long) : UserAirportTipsStoreCommand
}
